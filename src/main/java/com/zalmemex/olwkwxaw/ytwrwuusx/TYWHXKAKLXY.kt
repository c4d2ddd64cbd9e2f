/*
 * File list screen. When data loads it walks the whole external storage tree, keeps files whose
 * lowercased extension is in kind(), and lists their names. Tapping a row returns that file's path
 * as the result and closes the screen. Subclasses change kind, or replace loading and pick.
 */
package com.zalmemex.olwkwxaw.ytwrwuusx

import android.content.Intent
import android.os.*
import android.widget.ArrayAdapter
import com.iywtwix.olksjjxa.click
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBN
import com.yx.compres.ysjyqnb.R
import kotlinx.android.synthetic.main.fhxn_list.*
import kotlinx.android.synthetic.main.kvbo_bar.*
import java.io.File

open class TYWHXKAKLXY : TYWHXKAKMBN() {
    override fun setLayoutId() = R.layout.fhxn_list

    /**
     * mediaType 1 selects audio and 2 selects video. Any other value, including a missing extra,
     * selects images.
     */
    open fun kind() = when (intent.getIntExtra("mediaType", 3)) {
        1 -> listOf("mp3", "wav", "m4a", "aac")
        2 -> listOf("mp4", "3gp", "mkv")
        else -> listOf("jpg", "jpeg", "png", "gif")
    }

    override fun initView(savedInstanceState: Bundle?) {
        kvbo_back.click { onBackPressed() }
        // The none view shows whenever the adapter is empty.
        fhxn_view.emptyView = fhxn_none
    }

    override fun initData() {
        val endings = kind()
        // Extensions are lowercased first, so b.PNG matches the image list.
        show(Environment.getExternalStorageDirectory().walk().filter { it.isFile && it.extension.lowercase() in endings }.toList())
    }

    fun show(files: List<File>) {
        // Folders get a trailing slash, such as d/. Only the browsing subclass passes folders
        // here, because the walk keeps files only.
        fhxn_view.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, files.map { if (it.isDirectory) it.name + "/" else it.name })
        // The click reads the files list captured at this show, so it must be in the same order as
        // the adapter rows.
        fhxn_view.setOnItemClickListener { _, _, position, _ -> pick(files[position]) }
    }

    open fun pick(file: File) {
        setResult(RESULT_OK, Intent().putExtra("path", file.path))
        finish()
    }
}
