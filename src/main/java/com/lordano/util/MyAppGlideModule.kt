package com.lordano.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

//to auto generate glide objects
@GlideModule
class MyAppGlideModule : AppGlideModule()
