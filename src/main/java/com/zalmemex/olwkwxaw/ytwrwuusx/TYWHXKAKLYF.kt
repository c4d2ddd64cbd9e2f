/*
 * File list limited to office documents, PDF and plain text.
 */
package com.zalmemex.olwkwxaw.ytwrwuusx

class TYWHXKAKLYF : TYWHXKAKLXY() {
    override fun kind() = listOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt")
}
