// The mapper of a module not in this program: it binds no layouts.
package com.vellafen.datalib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {}
