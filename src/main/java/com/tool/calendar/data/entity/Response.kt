package com.tool.calendar.data.entity

/** The calendar API's answer envelope: code 0 means success. */
class Response<T>(val code: Int = -1, val msg: String? = null, val data: T? = null) {
    fun isSuccess() = code == 0

    fun hasData() = data != null
}
