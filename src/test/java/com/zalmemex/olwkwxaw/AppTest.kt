/*
 * Robolectric tests that drive the app through its screens. Each test opens the main screen, taps
 * views by id, follows started intents into new activities, and checks texts, toasts, results and
 * saved flags. A mock web server takes the port of the config URL for the update and feedback
 * calls. The main looper advances only by hand, so posted work and delays run when a test lets
 * fake time pass.
 */
package com.zalmemex.olwkwxaw

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.*
import android.webkit.WebView
import android.widget.*
import com.androidx.basis.BasisTask
import com.nvyetegxa.oislskjxj.TYWHXKAKMCJ.isUpdata
import com.nvyetegxa.oislskjxj.TYWHXKAKMDA
import com.yx.compres.ysjyqnb.R
import com.yx.compres.ysjyqnb.R.id.*
import com.zalmemex.olwkwxaw.miyehxax.TYWHXKAKLYA
import com.zalmemex.olwkwxaw.twkakxkwx.TYWHXKAKLYM
import com.zalmemex.olwkwxaw.ytwrwuusx.*
import okhttp3.HttpUrl
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = Environment.getExternalStorageDirectory()
    /**
     * Started only by serve, on the port from the config_url resource, so the app's Retrofit
     * client reaches it without changes. It is shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Without this call, storage checks see the permission as denied, as the permission test
     * relies on.
     */
    private fun grant() = shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)

    /**
     * Runs the main-looper tasks that come due within ms of fake time. With 0 it runs only what is
     * already due.
     */
    private fun pass(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds and fully starts the activity an intent names, by default the one the app started
     * most recently, then drains the looper. It throws if nothing was started.
     */
    private fun open(intent: Intent? = shadowOf(app).nextStartedActivity): Activity =
        Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get().also { pass() }

    /**
     * Opens a fresh main screen and taps one tab, home by default.
     */
    private fun launch(tab: Int = tpgk_home) = open(Intent(app, TYWHXKAKMBY::class.java)).apply { tap(tab) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int) = window.decorView.text(id)

    /**
     * Clicks, then drains the looper so the effects of the click settle before any check.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { pass() }

    private fun Activity.list() = findViewById<ListView>(fhxn_view)

    /**
     * The rows of the list adapter, such as a.txt or d/.
     */
    private fun Activity.items() = list().adapter.run { (0 until count).map { getItem(it) } }

    private fun dialog() = ShadowDialog.getLatestDialog()

    private fun dialogTap(id: Int) = dialog().findViewById<View>(id).performClick().also { pass() }

    /**
     * Consumes the next started intent and gives its class name, or null when none is queued.
     */
    private fun next() = shadowOf(app).nextStartedActivity?.component?.className

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the looper each time, about 5 seconds in
     * all, for work done on other threads such as web calls. It never fails by itself; the
     * assertions after it do.
     */
    private fun waitUntil(shown: () -> Boolean) = repeat(500) { if (!shown()) Thread.sleep(10).also { pass() } }

    /**
     * Collects the text of every TextView in the tree, depth first.
     */
    private fun texts(view: View): List<Any> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text)

    /**
     * Prints the home screen's texts and asserts nothing.
     */
    @Test
    fun startExample() = println(texts(launch().window.decorView).joinToString("\n"))

    @Test
    fun pickFileStartsSystemPickerOrSaysNoPickerApp() {
        grant()
        val home = launch()
        home.tap(czdddgo)
        // With the permission granted, the file button starts a picker for any type with request
        // code 100.
        shadowOf(home).nextStartedActivityForResult.run { assertEquals("100 */*", "$requestCode ${intent.type}") }
        // With this on, a start that no app can resolve fails, so the second tap gets the
        // no-file-manager toast.
        shadowOf(app).checkActivities(true)
        pass(1000)
        home.tap(czdddgo)
        assertEquals("请安装文件管理器", toast())
    }

    @Test
    fun withoutPermissionPickFileBrowsesFoldersAndListsAskOnceThenPointToSettings() {
        // Storage holds folder d with a.txt in it, so the browser root lists only d/.
        File(storage, "d").mkdirs()
        File(storage, "d/a.txt").writeText("a")
        val home = launch()
        // Without the permission, the same button opens the in-app folder browser instead.
        home.tap(czdddgo)
        val browser = open()
        // Tapping row 0, which is d/, opens that folder in place.
        browser.list().performItemClick(null, 0, 0)
        assertEquals(listOf("a.txt"), browser.items())
        // Back inside d returns to the root rather than closing the browser.
        browser.onBackPressed()
        assertEquals(listOf("d/"), browser.items())
        // A list button first requests the storage permission.
        home.tap(lxgvgta)
        assertEquals(READ_EXTERNAL_STORAGE, shadowOf(home).lastRequestedPermission.requestedPermissions[0])
        // Clears any pending started intent, so the final null check sees only what the next tap
        // starts.
        next()
        // Once the permission has been asked for, the next gated button only toasts the settings
        // hint and starts nothing.
        home.tap(xzny)
        assertEquals("请在设置中允许存储权限", toast())
        assertNull(next())
    }

    @Test
    fun listButtonsListOnlyTheirKindAndReturnTheTappedFile() {
        grant()
        // Before any files exist, the archive list shows its empty view.
        assertTrue(open(Intent(app, TYWHXKAKLYE::class.java)).findViewById<View>(fhxn_none).isShown)
        "a.zip b.png c.mp4 d.mp3 e.pdf".split(" ").forEach { File(storage, it).writeText("x") }
        // Each button maps to the single file its list should hold. The archive and image kinds
        // each have two buttons.
        val buttons = mapOf(lxgvgta to "a.zip", mhnoth_hjai to "a.zip", wwjzek to "b.png",
            uymcdc to "b.png", zxkbxca to "c.mp4", wfptgop_socizc to "d.mp3", fcvzflc_pagq to "e.pdf")
        for ((button, file) in buttons) {
            launch().tap(button)
            val list = open()
            assertEquals(listOf(file), list.items())
            list.list().performItemClick(null, 0, 0)
            // The result path is the storage path joined with the file name.
            assertEquals("$storage/$file", shadowOf(list).resultIntent.getStringExtra("path"))
        }
    }

    @Test
    fun rowsAndButtonsOpenTheirPages() {
        grant()
        // The more-settings row stays hidden while switch event 5 is off.
        assertEquals(View.GONE, launch(tpgk_set).findViewById<View>(xhcsl_rxqeqh).visibility)
        // Event 5 is on for the page checks and is switched off again afterwards.
        BasisTask.switchedOn += 5
        // Each button is paired with the expected title, followed by the asset name or URL when a
        // web page loads. The first two buttons are on the home tab and the rest on settings.
        val pages = listOf(xhplu to "备案 https://beian.miit.gov.cn/#/Integrated/recordQuery", xzny to "垃圾清理",
            nvseezx to "用户协议 user_agreement", njsnu_gxzqimd to "隐私协议 privacy_agreement",
            lycll to "第三方SDK列表 sdk_list_agreement", iaijwut to "收集个人信息明示清单 detailed_list_agreement",
            xzbpg to "关于我们", rebsxp to "意见反馈", xhcsl_rxqeqh to "更多设置")
        val screens = pages.mapIndexed { i, (button, page) ->
            launch(if (i < 2) tpgk_home else tpgk_set).tap(button)
            open().apply {
                // Screens without a web view give null here.
                val url = findViewById<WebView?>(ogwe_view)?.let { shadowOf(it).lastLoadedUrl }
                val asset = url?.removeSurrounding("file:///android_asset/", ".html")
                // Native screens compare the title alone, asset pages compare title plus asset
                // name, and the remote page compares title plus URL.
                assertEquals(page, listOfNotNull(text(kvbo_title), asset).joinToString(" "))
                // For asset pages, opening the file proves it is bundled.
                if (asset != url) app.assets.open("$asset.html").close()
            }
        }
        BasisTask.switchedOn -= 5
        // Index 6 is the about page and index 1 is the junk-cleaning guide.
        assertEquals("文件解压助手\nV1.0.0", screens[6].text(ewrb_text))
        screens[1].tap(nqzc_go)
        assertEquals(TYWHXKAKLYM::class.java.name, next())
    }

    @Test
    fun versionLabelAndPushSwitchThatKeepsItsState() {
        val settings = launch(tpgk_set)
        // Settings shows the version with a space after V.
        assertEquals("V 1.0.0", settings.text(izii_gfmyuqv))
        settings.tap(ssnk_suax)
        // A freshly built settings fragment shows the switch selected, so the tap was saved.
        assertTrue(launch(tpgk_set).findViewById<View>(ssnk_suax).isSelected)
    }

    /**
     * Sets both flags, keeps an extra main screen open, and confirms the row's dialogs. It then
     * checks the exit toast, that nothing finishes by 2900 ms, and that by 3000 ms both flags are
     * cleared and every open activity finishes.
     */
    private fun assertExitsAfterThreeSeconds(row: Int, confirms: Int, message: String) {
        TYWHXKAKMDA.set("push", true)
        TYWHXKAKMDA.set("agreement", true)
        // A second screen, so the test shows the exit closes every activity and not only settings.
        val other = launch()
        val settings = launch(tpgk_set)
        settings.tap(row)
        repeat(confirms) { dialogTap(jdbn_ok) }
        assertEquals(message, toast())
        pass(2900)
        assertFalse(settings.isFinishing)
        pass(100)
        assertFalse(TYWHXKAKMDA.getBoolean("push") || TYWHXKAKMDA.getBoolean("agreement"))
        assertTrue(settings.isFinishing && other.isFinishing)
    }

    @Test
    fun cancelAccountTakesTwoDialogsThenExits() = assertExitsAfterThreeSeconds(fmmiq_dwgcysh, 2, "已注销，3s后将自动退出应用")

    @Test
    fun withdrawAgreementTakesOneDialogThenExits() = assertExitsAfterThreeSeconds(tsabaju_hgrkuvm, 1, "已撤销协议，3s后将自动退出应用")

    @Test
    fun cancelInAnyDialogChangesNothing() {
        val settings = launch(tpgk_set)
        settings.tap(tsabaju_hgrkuvm)
        // Cancel on the withdraw dialog.
        dialogTap(jdbn_cancel)
        settings.tap(fmmiq_dwgcysh)
        dialogTap(jdbn_ok)
        // OK on the first account dialog, then cancel on the second one.
        dialogTap(jdbn_cancel)
        // Well past 3 seconds, nothing has finished.
        pass(5000)
        assertFalse(settings.isFinishing)
    }

    /**
     * Queues the replies in order, one per request, then starts the server on the config URL's
     * port. It must run before any request.
     */
    private fun serve(vararg replies: String) {
        replies.forEach { server.enqueue(MockResponse().setBody(it)) }
        server.start(HttpUrl.get(app.getString(R.string.config_url)).port())
    }

    private fun config(status: Int, id: String, must: Boolean = false) = """{"code":200,"data":{"status":$status,"configValue":
        "{\"versionId\":\"$id\",\"versionBody\":\"修复\",\"downloadUrl\":\"http://a/b.apk\",\"mustUpdate\":$must}"}}"""

    /**
     * Clears old toasts and lets a second pass, then taps check-update and waits for a toast or a
     * showing dialog.
     */
    private fun checkUpdate(settings: Activity) {
        ShadowToast.reset()
        pass(1000)
        settings.tap(dxskeyw_qqxophr)
        waitUntil { toast() != null || dialog()?.isShowing == true }
    }

    @Test
    fun newerVersionShowsUpdateDialogElseSaysLatestOrFailed() {
        // Five replies taken in order against app version 1.0.0: newer 1.0.1, forced 2.0, equal
        // 1.0.0, code 404, and status 0 with 9.0.
        serve(config(1, "1.0.1"), config(1, "2.0", true), config(1, "1.0.0"), """{"code":404}""", config(0, "9.0"))
        val settings = launch(tpgk_set)
        checkUpdate(settings)
        assertEquals("发现新版本 V1.0.1 修复", dialog().window!!.decorView.run { text(jdbn_title) + " " + text(jdbn_msg) })
        dialogTap(jdbn_ok)
        // OK starts a view intent for the download URL.
        assertEquals("http://a/b.apk", shadowOf(app).nextStartedActivity.dataString)
        checkUpdate(settings)
        // A forced update hides cancel.
        assertEquals(View.GONE, dialog().findViewById<View>(jdbn_cancel).visibility)
        dialog().dismiss()
        // The equal version, the 404 and status 0 all give the latest-version toast. Then, with
        // the server down, the check reports failure.
        repeat(4) {
            if (it == 3) server.shutdown()
            checkUpdate(settings)
            assertEquals(if (it == 3) "检查更新失败" else "您已是最新版本", toast())
        }
    }

    /**
     * Opens a new feedback screen, types the text and sends it, then waits for a toast.
     */
    private fun feedback(text: String) = open(Intent(app, TYWHXKAKLYA::class.java)).apply {
        ShadowToast.reset()
        findViewById<EditText>(sxdm_edit).setText(text)
        tap(sxdm_send)
        waitUntil { toast() != null }
    }

    @Test
    fun feedbackAsksForTextThenSendsItWithSourceAndChannelOrSaysItFailed() {
        serve("""{"code":200}""")
        // Blank input trims to empty and only asks for text, so no request uses up the queued
        // reply.
        feedback(" ")
        assertEquals("请输入意见或建议", toast())
        assertTrue(feedback("好用").isFinishing)
        assertEquals("感谢您的反馈", toast())
        // The body carries the fixed source, the channel official and the typed text.
        assertEquals("""{"appSource":"ysjyqnb","channelName":"official","content":"好用"}""", server.takeRequest().body.readUtf8())
        server.shutdown()
        // With the server down the call throws, so the screen stays open.
        assertFalse(feedback("好用").isFinishing)
        assertEquals("提交失败", toast())
    }

    @Test
    fun isUpdataComparesNumberByNumber() {
        // 1.0.9 against 1.0.10 compares 9 with 10 as numbers. 1.0 against 1.0.1 pads the missing
        // part with 0.
        assertTrue(isUpdata("1.0.9", "1.0.10") && isUpdata("1.0", "1.0.1"))
        assertFalse(isUpdata("1.0.10", "1.0.9") || isUpdata("1.0.0", "1.0"))
    }

    @Test
    fun countsDownToZeroThenShowsResultUnlessLeftBefore() {
        // Frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // A screen destroyed at once must not start the result screen later.
        Robolectric.buildActivity(TYWHXKAKLYM::class.java).setup().destroy()
        pass(4000)
        assertNull(next())
        val counting = open(Intent(app, TYWHXKAKLYM::class.java))
        pass(16)
        // After one 16 ms frame the count reads between 400 and 600 MB.
        assertTrue(counting.text(qwvr_clfpy).removeSuffix("MB").toInt() in 400..600)
        // At 16 + 3484 = 3500 ms the countdown has ended and the screen finishes.
        pass(3484)
        assertTrue(counting.isFinishing)
        val result = open()
        pass(200)
        // The count ends at 0MB.
        assertEquals("0MB", counting.text(qwvr_clfpy))
        assertEquals("清理垃圾完成 清理完成 养成清理习惯，可以让手机使用更久！",
            listOf(vbdw, eyob, hlwm_ropxjg).joinToString(" ") { result.text(it) })
        result.tap(htcbmap)
        assertTrue(result.isFinishing)
    }
}
