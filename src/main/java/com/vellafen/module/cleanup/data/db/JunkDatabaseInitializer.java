/*
 * Wraps Companion.createDatabase in a Kotlin Function0 so the lazy database field can build the
 * database on first access.
 */
package com.vellafen.module.cleanup.data.db;

import kotlin.jvm.functions.Function0;

public final class JunkDatabaseInitializer implements Function0<JunkDatabase> {
    public static final JunkDatabaseInitializer INSTANCE = new JunkDatabaseInitializer();

    @Override
    public final JunkDatabase invoke() {
        return JunkDatabase.Companion.createDatabase();
    }
}
