/*
 * Application subclass that stores itself in app on creation so helpers can reach a context.
 * Reading app before onCreate throws, because it is lateinit.
 */
package com.zalmemex.olwkwxaw.nsyetegxa

import android.app.Application

class TYWHXKAKMBM : Application() {
    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        lateinit var app: TYWHXKAKMBM
    }
}
