/*
 * File list limited to zip, rar and 7z archives.
 */
package com.zalmemex.olwkwxaw.ytwrwuusx

class TYWHXKAKLYE : TYWHXKAKLXY() {
    override fun kind() = listOf("zip", "rar", "7z")
}
