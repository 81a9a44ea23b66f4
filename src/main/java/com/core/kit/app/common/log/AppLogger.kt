package com.core.kit.app.common.log

typealias AppLogger = lib.app.module.common.tool.log.LogUtil
