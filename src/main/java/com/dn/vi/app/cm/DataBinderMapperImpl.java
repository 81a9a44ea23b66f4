// The mapper of a module not in this program: it binds no layouts.
package com.dn.vi.app.cm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {}
