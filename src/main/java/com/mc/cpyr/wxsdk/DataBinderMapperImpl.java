// The mapper of a module not in this program: it binds no layouts.
package com.mc.cpyr.wxsdk;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {}
