package app.logging.core.impl.util.log

typealias AppLogger = lib.app.module.common.tool.log.LogUtil
