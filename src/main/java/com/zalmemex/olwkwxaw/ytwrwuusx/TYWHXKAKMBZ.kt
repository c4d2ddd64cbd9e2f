/*
 * Hosts the home screen's entry points, where each tappable view opens a file, media, document,
 * archive or audio screen, or a web page. Most actions pass through
 * `checkPermisssion("isHomeAudio")` and then `loadInter`, and launch their target only inside the
 * innermost callback. Media, document and archive screens are started for result with request code
 * 999. The system picker uses 100. A flag set in `initView` and cleared in `onResume` ties one
 * `loadGGNative` call to each `initView` run.
 */
package com.zalmemex.olwkwxaw.ytwrwuusx

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import com.iywtwix.olksjjxa.checkPermisssion
import com.iywtwix.olksjjxa.isGetStroPermiss
import com.iywtwix.olksjjxa.loadGGNative
import com.iywtwix.olksjjxa.loadInter
import com.zalmemex.olwkwxaw.mxiyexhgax.TYWHXKAKLYI
import com.zalmemex.olwkwxaw.nsyetegxa.TYWHXKAKMBO
import com.zalmemex.olwkwxaw.rwopsjxjx.TYWHXKAKMCC
import com.nvyetegxa.oislskjxj.TYWHXKAKMCD
import com.nvyetegxa.oislskjxj.TYWHXKAKMCG
import com.nvyetegxa.oislskjxj.TYWHXKAKMDA
import com.yx.compres.ysjyqnb.R

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

class TYWHXKAKMBZ : TYWHXKAKMBO() {

    override fun setLayoutResId(): Int {
        return R.layout.gkzbqfm_rogntj
    }

    override fun initView() {

        // Rearmed on every view setup so that the next `onResume` loads the native ad into the
        // frame once.
        TYWHXKAKMDA.set("isFirst1", true)

        val layout_back = requireView().findViewById<RelativeLayout>(R.id.alpi_vbdgd)
        // Adjusts padding on the top layout against the host activity.
        TYWHXKAKMCG.setPaddingSmart(requireActivity(),layout_back)

        // Pick any file through the system picker, or fall back to the in-app browser without storage permission
        TYWHXKAKMCD.doubleClick(requireView().findViewById<TextView>(R.id.czdddgo), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {

                // The picker or fallback screen opens only from the `loadInter` callback, never
                // directly from the click.
                requireActivity().loadInter {
                    if (requireActivity().isGetStroPermiss()) {
                        // Sets the separate key "isFirst", not the "isFirst1" key that `onResume`
                        // checks.
                        TYWHXKAKMDA.set("isFirst", true)
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.setType("*/*")
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        try {
                            // Uses request code 100, so this result stays apart from the 999
                            // results of the other launches.
                            startActivityForResult(intent, 100)
                        } catch (ex: ActivityNotFoundException) {
                            // Thrown when no installed app handles GET_CONTENT for any MIME type;
                            // a short toast replaces the launch and nothing else happens.
                            Toast.makeText(
                                activity,
                                "请安装文件管理器",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {

                        // When `isGetStroPermiss` is false, this opens `TYWHXKAKLYC` with no
                        // result request.
                        startActivity<TYWHXKAKLYC>()

                    }


                }

            }
        })


        // This view and the one at `mhnoth_hjai` both open the same archive screen through
        // `gotoZip`.
        TYWHXKAKMCD.doubleClick(requireView().findViewById<ImageView>(R.id.lxgvgta), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {

                gotoZip()

            }
        })

        TYWHXKAKMCD.doubleClick(requireView().findViewById<ImageView>(R.id.wwjzek), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {

                gotoImage()

            }
        })

        // Shares `gotoImage` with the view above, so both open the same media screen with type 3.
        TYWHXKAKMCD.doubleClick(requireView().findViewById<ImageView>(R.id.uymcdc), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {

                gotoImage()


            }
        })

        TYWHXKAKMCD.doubleClick(requireView().findViewById<ImageView>(R.id.zxkbxca), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {

                gotoVideo()

            }
        })

        TYWHXKAKMCD.doubleClick(requireView().findViewById<ImageView>(R.id.fcvzflc_pagq), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {


                gotoDocument()
            }
        })

        TYWHXKAKMCD.doubleClick(requireView().findViewById<AppCompatImageView>(R.id.mhnoth_hjai), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {

                gotoZip()

            }
        })

        TYWHXKAKMCD.doubleClick(requireView().findViewById<AppCompatImageView>(R.id.xzny), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {
                requireActivity().checkPermisssion("isHomeAudio") {
                    requireActivity().loadInter {
                        // Unlike the other media actions, this starts `TYWHXKAKLYI` without a
                        // request code, so it returns no result here.
                        startActivity<TYWHXKAKLYI>()
                    }
                }

            }
        })

        TYWHXKAKMCD.doubleClick(requireView().findViewById<AppCompatImageView>(R.id.wfptgop_socizc), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {
                requireActivity().checkPermisssion("isHomeAudio") {
                    requireActivity().loadInter {
                        // Opens the same screen as `gotoImage` and `gotoVideo`; only the
                        // "mediaType" extra differs: 1 here, 2 for video, 3 for images.
                        startActivityForResult<TYWHXKAKLXY>(999, "mediaType" to 1)
                    }
                }
            }
        })

        // Assigning the flags replaces any paint flags already set, leaving only the underline.
        requireView().findViewById<TextView>(R.id.bxzblp).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG

        TYWHXKAKMCD.doubleClick(requireView().findViewById<LinearLayout>(R.id.xhplu), object : TYWHXKAKMCD.OnEvent {
            override fun onEventClick() {
                requireActivity().loadInter {
                    // The trailing 1 and the title are passed through unchanged to `showWeb1`
                    // after the interstitial step.
                    TYWHXKAKMCC.showWeb1(requireActivity(), "https://beian.miit.gov.cn/#/Integrated/recordQuery", "备案", 1)
                }

            }
        })

    }

    fun gotoImage() {
        requireActivity().checkPermisssion("isHomeAudio") {
            requireActivity().loadInter {

                // Passes `mediaType` 3, which the shared target reads to choose images.
                startActivityForResult<TYWHXKAKLXY>(999, "mediaType" to 3)


            }

        }
    }

    fun gotoVideo() {
        requireActivity().checkPermisssion("isHomeAudio") {
            requireActivity().loadInter {

                startActivityForResult<TYWHXKAKLXY>(999, "mediaType" to 2)


            }

        }
    }

    fun gotoDocument() {
        requireActivity().checkPermisssion("isHomeAudio") {
            requireActivity().loadInter {

                // Starts the document screen with code 999 and no extras.
                startActivityForResult<TYWHXKAKLYF>(999)


            }

        }
    }

    fun gotoZip() {
        requireActivity().checkPermisssion("isHomeAudio") {
            requireActivity().loadInter {

                // Uses key "file_type" with 6, not "mediaType", and targets `TYWHXKAKLYE`.
                startActivityForResult<TYWHXKAKLYE>(999, "file_type" to 6)


            }

        }
    }

    override fun onResume() {
        super.onResume()
        // True only after `initView` set it, so resumes after the first one skip the ad load until
        // the view is set up again.
        if (TYWHXKAKMDA.getBoolean("isFirst1")) {
            TYWHXKAKMDA.set("isFirst1", false)
            val frameLayout = requireView().findViewById<FrameLayout>(R.id.flkec_hvev)
            requireActivity().loadGGNative(frameLayout,1)

        }
    }

    /**
     * Left empty; all setup happens in `initView`.
     */
    override fun initData() {
    }


}
