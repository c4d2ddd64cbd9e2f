/*
 * Request body for the config lookup: app source, channel and config key, all nullable for Gson.
 */
package com.nywtwxas.uwolakxa

class TYWHXKAKLZI(var appSource: String? = null, var channelName: String? = null, var configKey: String? = null)
