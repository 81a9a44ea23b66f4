package kit.base.log

typealias AppLogger = lib.app.module.common.tool.log.LogUtil
