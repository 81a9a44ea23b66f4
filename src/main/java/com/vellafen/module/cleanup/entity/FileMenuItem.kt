package com.vellafen.module.cleanup.entity

/** A file category of the file menu: its type key and its title. */
class FileMenuItem(val type: String, val title: String)
