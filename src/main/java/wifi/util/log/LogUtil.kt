package wifi.util.log

typealias LogUtil = lib.app.module.common.tool.log.LogUtil
