package common.base.viewmodel

typealias BaseViewModel = app.suite.framework.ui.base.BaseViewModel
