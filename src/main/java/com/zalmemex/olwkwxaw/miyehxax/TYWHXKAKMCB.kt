/*
 * Drives a settings screen: initView binds the layout's rows and push toggle to handlers, and most
 * handlers log an analytics event and then run their action inside the lambda passed to
 * requireActivity().loadInter. The "is_setting_native" flag is set in initView and consumed once
 * in onResume, which then passes a FrameLayout to loadGGNative. Dialog fields are created on first
 * use and reused on later clicks. Confirming the withdraw dialog or the second account dialog
 * posts mExitTask on mExitHandler after 3000 ms. checkupdate starts a Main-dispatcher coroutine
 * kept in updateJob, and onDestroy cancels that job.
 */
package com.zalmemex.olwkwxaw.miyehxax

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.androidx.basis.BasisTask
import com.androidx.utils.PlateInsideActivityUtil
import com.google.gson.Gson
import com.iywtwix.olksjjxa.click
import com.iywtwix.olksjjxa.loadGGNative
import com.iywtwix.olksjjxa.loadInter
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBO
import com.zalmemex.olwkwxaw.rwopsjxjx.TYWHXKAKMCC
import com.nbywtas.iyuwywhgx.TYWHXKAKLYW
import com.nvyetegxa.oislskjxj.TYWHXKAKMCD
import com.nvyetegxa.oislskjxj.TYWHXKAKMCG
import com.nvyetegxa.oislskjxj.TYWHXKAKMCJ
import com.nvyetegxa.oislskjxj.TYWHXKAKMCM
import com.nvyetegxa.oislskjxj.TYWHXKAKMCN
import com.nvyetegxa.oislskjxj.TYWHXKAKMCO
import com.nvyetegxa.oislskjxj.TYWHXKAKMDA
import com.nywtwxas.uwolakxa.TYWHXKAKLZI
import com.nywtwxas.uwolakxa.TYWHXKAKLZL
import com.umeng.analytics.MobclickAgent
import com.uwxjajxa.olssjjxa.TYWHXKAKLZT
import com.uwxjajxa.olssjjxa.TYWHXKAKLZU
import com.uytwtsgaj.uskakxka.TYWHXKAKLZW
import com.uytwtsgaj.uskakxka.TYWHXKAKMAG
import com.uytwtsgaj.uskakxka.TYWHXKAKMAJ
import com.yx.compres.ysjyqnb.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.jetbrains.anko.support.v4.startActivity

/**
 * Overrides the layout, data and view hooks of TYWHXKAKMBO; initData is empty, so all setup
 * happens in initView and the click handlers it installs.
 */
class TYWHXKAKMCB: TYWHXKAKMBO() {
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Main-looper handler used only for the delayed mExitTask, and mExitTask clears everything
     * queued on it when it runs.
     */
    private val mExitHandler = Handler(Looper.getMainLooper())
    override fun setLayoutResId(): Int {
        return R.layout.kiqb_ocdoqp
    }

    override fun initData() {
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.bxzblp).paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        // Unlike the other showWeb1 calls, which pass a key string and a title, this one passes a
        // full address and an extra argument 1.
        TYWHXKAKMCD.doubleClick(requireView().findViewById<LinearLayout>(R.id.xhplu), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter {
                    TYWHXKAKMCC.showWeb1(requireActivity(),"https://beian.miit.gov.cn/#/Integrated/recordQuery","备案",1)
                }
            }
        })

        // Raised here and cleared in onResume, so loadGGNative runs on the first onResume after
        // initView and not on later resumes until initView raises the flag again.
        TYWHXKAKMDA.set("is_setting_native",true)

        TYWHXKAKMCG.darkMode(requireActivity(), false)

        // Prefixes the version name, so a name of 1.2.0 is shown as "V 1.2.0".
        requireView().findViewById<TextView>(R.id.izii_gfmyuqv).text = "V "+TYWHXKAKMCM.getAppVersionName()

        // The xhcsl_rxqeqh row is shown only when exeTaskEventResultBoolen(null, 5) returns true;
        // its click handler further down opens TYWHXKAKLYD.
        if (BasisTask.exeTaskEventResultBoolen(null,5)){
            requireView().findViewById<RelativeLayout>(R.id.xhcsl_rxqeqh).visibility = View.VISIBLE
        } else
            requireView().findViewById<RelativeLayout>(R.id.xhcsl_rxqeqh).visibility = View.GONE
        // The toggle starts from TYWHXKAKLZT's push flag. On click it is flipped and written back
        // inside loadInter, so the view and the stored flag change together, and only if the
        // lambda runs.
        requireView().findViewById<ImageButton>(R.id.ssnk_suax).isSelected = TYWHXKAKLZT.getInstance().push
        requireView().findViewById<ImageButton>(R.id.ssnk_suax).click {
            requireActivity().loadInter {
                val select = requireView().findViewById<ImageButton>(R.id.ssnk_suax).isSelected
                requireView().findViewById<ImageButton>(R.id.ssnk_suax).isSelected = !select
                TYWHXKAKLZT.getInstance().push = requireView().findViewById<ImageButton>(R.id.ssnk_suax).isSelected
            }
        }
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.xhcsl_rxqeqh), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter { startActivity<TYWHXKAKLYD>() }
            }
        })
        // Each analytics event id is sent before loadInter is called, so it is logged even when
        // loadInter does not run the action.
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.dxskeyw_qqxophr), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(),"jcgx")
                requireActivity().loadInter { checkupdate() }
            }
        })
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.nvseezx), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(),"yhxy")
                requireActivity().loadInter { TYWHXKAKMCC.showWeb1(requireActivity(),"user_agreement","用户协议") }
            }
        })
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.xzbpg), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(),"gywm")
                requireActivity().loadInter { startActivity<TYWHXKAKLXZ>() }
            }
        })
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.rebsxp), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(),"yjfk")
                requireActivity().loadInter { startActivity<TYWHXKAKLYA>() }
            }
        })

        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.njsnu_gxzqimd), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(),"ysxy")
                requireActivity().loadInter { TYWHXKAKMCC.showWeb1(requireActivity(),"privacy_agreement","隐私协议") }
            }
        })
        // The first account dialog is built once with argument 0 and reused, but its listener is
        // set again on every click. Agreeing leads to showUnRegistAccoutTwo.
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.fmmiq_dwgcysh), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(),"zhzx")
                requireActivity().loadInter {
                    if(unRegistAccountDialog==null){
                        unRegistAccountDialog = TYWHXKAKLZW(requireActivity(),0)
                    }

                    unRegistAccountDialog?.apply {
                        setSurekListen(object : TYWHXKAKLZW.OnClickListen {
                            override fun onClickAgree() {
                                showUnRegistAccoutTwo()
                            }

                        })
                    }?.show()
                }
            }
        })
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.lycll), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter { TYWHXKAKMCC.showWeb1(requireActivity(),"sdk_list_agreement","第三方SDK列表") }
            }
        })
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.iaijwut), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                requireActivity().loadInter { TYWHXKAKMCC.showWeb1(requireActivity(),"detailed_list_agreement","收集个人信息明示清单") }
            }
        })
        // The withdraw dialog is built once and reused. Confirming shows a toast and schedules
        // mExitTask 3000 ms later, the same delay the second account dialog uses.
        TYWHXKAKMCD.doubleClick(requireView().findViewById<RelativeLayout>(R.id.tsabaju_hgrkuvm), object :TYWHXKAKMCD.OnEvent{
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(),"cxxy")
                requireActivity().loadInter {
                    if(deleteUserDialog == null) {
                        deleteUserDialog = TYWHXKAKMAG(requireActivity())
                    }

                    deleteUserDialog?.apply {
                        setSureListen(object :TYWHXKAKMAG.OnClickListen{
                            override fun onClickSure() {
                                Toast.makeText(requireActivity(),"已撤销协议，3s后将自动退出应用",Toast.LENGTH_SHORT).show()
                                mExitHandler.postDelayed(mExitTask,3000)
                            }

                        })
                    }?.show()

                }
            }
        })
    }

    // Turns push off, withdraws the agreement and closes all activities
    val mExitTask = Runnable {
        // Clears every pending post on mExitHandler first, so if both confirm paths queued this
        // task, it runs only once.
        mExitHandler.removeCallbacksAndMessages(null)
        // Push is turned off and the agreement saved as false before popAllActivity closes the
        // activities.
        TYWHXKAKLZT.getInstance().push = false
        TYWHXKAKLZU.saveAgreement(false)
        PlateInsideActivityUtil.getInstance().popAllActivity()
    }

    /**
     * Holds the latest checkupdate coroutine so onDestroy can cancel it; a second call replaces
     * the reference without cancelling the earlier job.
     */
    private var updateJob: Job? = null

    /**
     * versionDialog is rebuilt each time an update is found, while the other dialogs are created
     * once and reused.
     */
    var versionDialog: TYWHXKAKMAJ?=null
    var deleteUserDialog: TYWHXKAKMAG?=null
    var unRegistAccountDialog: TYWHXKAKLZW?=null
    private var unRegistAccountDialogTwo: TYWHXKAKLZW?=null

    /**
     * The request bean carries a fixed appSource, the channel from TYWHXKAKMCO.getChannel and the
     * config key "version_message_info". The reply's configValue is a JSON string parsed into
     * TYWHXKAKLZL.
     */
    fun checkupdate(){
        val bean = TYWHXKAKLZI()
        bean.appSource = "ysjyqnb"
        bean.channelName = TYWHXKAKMCO.getChannel(requireActivity())
        bean.configKey = "version_message_info"

        // Runs in a new scope on Dispatchers.Main, so the dialog and toasts are created on the UI
        // thread. The job is kept so it can be cancelled later.
        updateJob = CoroutineScope(Dispatchers.Main).launch {
            try{
                val resultData = TYWHXKAKLYW(2).service.getUpdate(bean)

                // A non-200 code, null data, empty configValue or status other than 1 shows the
                // "latest version" toast, and an exception a failure toast. When status is 1 but
                // update or versionId is null, nothing is shown.
                if (resultData.code == 200 && resultData.data != null) {
                    if(!resultData.data!!.configValue.isNullOrEmpty()) {
                        // Malformed JSON makes Gson throw a JsonSyntaxException, which lands in
                        // the catch and shows the failure toast.
                        val update:TYWHXKAKLZL? = Gson().fromJson(resultData.data!!.configValue,TYWHXKAKLZL::class.java)

                        if(resultData.data!!.status == 1) {
                            if(update != null && update.versionId != null){
                                // When isUpdata(current version name, versionId) returns true the
                                // update dialog is built and shown; false gives the latest-version
                                // toast.
                                if(TYWHXKAKMCJ.isUpdata(TYWHXKAKMCM.getAppVersionName(), update.versionId!!)){
                                    // A null versionBody, downloadUrl or mustUpdate throws here,
                                    // and the catch reports it as a failure.
                                    versionDialog = TYWHXKAKMAJ(requireActivity(),update.versionId!!,update.versionBody!!,update.downloadUrl!!,update.mustUpdate!!)
                                    versionDialog!!.show()
                                }else TYWHXKAKMCN.showShort("您已是最新版本")
                            }
                        } else TYWHXKAKMCN.showShort("您已是最新版本")
                    } else TYWHXKAKMCN.showShort("您已是最新版本")
                } else TYWHXKAKMCN.showShort("您已是最新版本")
            }catch (ex:Exception){ if (isActive) TYWHXKAKMCN.showShort("检查更新失败")
            }
        }
    }

    /**
     * Second step of account removal: the dialog is built once with argument 1, and agreeing shows
     * a toast and queues mExitTask after 3000 ms, like the withdraw path.
     */
    fun showUnRegistAccoutTwo(){
        if(unRegistAccountDialogTwo==null){
            unRegistAccountDialogTwo = TYWHXKAKLZW(requireActivity(),1)
        }
        unRegistAccountDialogTwo?.apply {
            setSurekListen(object : TYWHXKAKLZW.OnClickListen {
                override fun onClickAgree() {
                    Toast.makeText(requireActivity(),"已注销，3s后将自动退出应用",Toast.LENGTH_SHORT).show()
                    mExitHandler.postDelayed(mExitTask,3000)
                }
            })
        }?.show()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loadGGNative is called, so a later onResume skips the call
        // even if loadGGNative has not finished.
        if(TYWHXKAKMDA.getBoolean("is_setting_native")) {
            TYWHXKAKMDA.set("is_setting_native",false)
            requireActivity().loadGGNative(requireView().findViewById<FrameLayout>(R.id.avmd))
        }
    }

    override fun onDestroy() {
            super.onDestroy()
            mHandler.removeCallbacksAndMessages(null)
            // Cancels a running update check; its catch then sees the coroutine inactive and stays
            // silent.
            updateJob?.cancel()
    }
}
