/*
 * Folder browser built on the file list. It starts at the storage root, a tapped folder opens in
 * place, a tapped file is returned, and back goes up one level until the root.
 */
package com.zalmemex.olwkwxaw.ytwrwuusx

import android.os.Environment
import java.io.File

class TYWHXKAKLYC : TYWHXKAKLXY() {
    private val root = Environment.getExternalStorageDirectory()
    private var dir = root

    override fun initData() = open(root)

    private fun open(folder: File) {
        dir = folder
        // Entries are sorted by path, so folders and files mix alphabetically.
        show(folder.listFiles()!!.sorted())
    }

    override fun pick(file: File) = if (file.isDirectory) open(file) else super.pick(file)

    override fun onBackPressed() = if (dir != root) open(dir.parentFile!!) else super.onBackPressed()
}
