/*
 * Version details: id, release notes, download URL and whether the update is forced.
 */
package com.nywtwxas.uwolakxa

class TYWHXKAKLZL(var versionId: String? = null, var versionBody: String? = null, var downloadUrl: String? = null, var mustUpdate: Boolean? = null)
