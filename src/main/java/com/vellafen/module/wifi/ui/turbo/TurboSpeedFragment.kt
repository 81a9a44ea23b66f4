/*
 * Runs a timed speed-up screen as a chain of suspend steps that a StepRunner, launched from
 * initViews, executes in the order they were added. The Lottie composition is loaded first, then
 * frames 0 to 60 loop while three phases each spin an icon for a random number of rounds and
 * animate dots after a label, and each phase's step resumes only when its rotation ends. A further
 * step waits on phaseReady, which the loop's repeat callback sets, so the single pass over frames
 * 60 to 116 begins at a loop boundary. A result scene is then started, and the host activity is
 * told the flow is complete if it implements StepCompleteHost.
 */
package com.vellafen.module.wifi.ui.turbo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieComposition
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.kit.app.base.data.SlotHolder
import com.core.kit.app.base.helper.StepRunner
import com.core.kit.app.base.ui.BaseBindingFragment
import com.core.kit.app.base.ui.StepCompleteHost
import lib.app.module.common.tool.log.LogUtil
import com.core.kit.media.lottie.LottieAssetSpec
import com.core.kit.media.lottie.RxLottieLoader
import app.core.scene.entry.manager.SceneManager
import com.tools.common.scene.connection.ConnectionMonitor
import com.vellafen.module.wifi.R
import com.vellafen.module.wifi.databinding.WifiLayoutTurbospeedBinding
import com.tools.network.util.NetworkUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Route(path = "/wifi/fragment/turboup")
class TurboSpeedFragment : BaseBindingFragment<WifiLayoutTurbospeedBinding>() {

    /**
     * Shared between steps: every repeat of the looping Lottie segment sets it to true, the third
     * phase clears it to false, and the waiting step resumes only on a true value.
     */
    private val phaseReady = MutableLiveData<Boolean>()
    /**
     * Holds only the most recent phase's rotation, because runPhase replaces it for each phase.
     */
    private var rotateAnimator: ValueAnimator? = null
    private var phaseTextAnimator: ValueAnimator? = null

    init {
        SlotHolder<Any?>()
        SlotHolder<Any?>()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WifiLayoutTurbospeedBinding {
        return WifiLayoutTurbospeedBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops whichever Lottie segment is running, either the endless 0 to 60 loop or the single
        // 60 to 116 pass.
        binding.ltWifiTurboMain.cancelAnimation()
        // Listeners are removed before cancel so the end callback cannot resume a step or write to
        // the label after the view is gone. Only the most recent phase's animators are held here;
        // its dots are cancelled here, since the end callback that stops them no longer runs.
        rotateAnimator?.removeAllUpdateListeners()
        rotateAnimator?.removeAllListeners()
        rotateAnimator?.cancel()
        phaseTextAnimator?.cancel()
    }

    override fun onPrepare(savedInstanceState: Bundle?) {
        super.onPrepare(savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        u.b.a.ViewUtils.setBackgroundColorRes(binding.headerLayout.headerLayout, android.R.color.transparent)
        val toolbar = binding.headerLayout.toolbar
        toolbar.title = "一键加速"
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        val networkType = NetworkUtil.getNetworkType()
        // Each listed value gets a fixed label, except 6, which shows the live connection name and
        // is observed with the fragment as lifecycle owner. Any other value falls back to the
        // generic cellular label.
        when (networkType) {
            3 -> {
                binding.tvTurboWifiName.text = "3G网络"
            }
            4 -> {
                binding.tvTurboWifiName.text = "4G网络"
            }
            5 -> {
                binding.tvTurboWifiName.text = "5G网络"
            }
            6 -> {
                ConnectionMonitor.getInstance().connectionInfo().observe(this, { connectionInfo ->
                    binding.tvTurboWifiName.text = connectionInfo.name
                })
            }
            else -> {
                binding.tvTurboWifiName.text = "蜂窝网络"
            }
        }

        // 先建好“总流程”
        val spec = LottieAssetSpec(
            jsonPath = "lottieFiles/turbo/data.json",
            imagesFolder = "lottieFiles/turbo/images"
        )
        val scope = uiScope()
        val runner = StepRunner.create().apply {
            add(LottieLoadStep(this@TurboSpeedFragment, spec))   // 加载+设置
            add(object : StepRunner.Step() {
                // Switches the already loaded composition to an endless loop over frames 0 to 60,
                // which keeps feeding phaseReady, then starts the first phase. The step resumes
                // when that phase's rotation ends, not when the Lottie animation does.
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val cont = StepRunner.StepContinuation(continuation)
                    binding.ltWifiTurboMain.cancelAnimation()
                    binding.ltWifiTurboMain.setMinFrame(0)
                    binding.ltWifiTurboMain.setMaxFrame(60)
                    binding.ltWifiTurboMain.setSpeed(1f)
                    binding.ltWifiTurboMain.setRepeatCount(ValueAnimator.INFINITE)
                    binding.ltWifiTurboMain.setRepeatMode(ValueAnimator.RESTART)
                    binding.ltWifiTurboMain.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            LogUtil.log("ltWifiTurboMain End执行")
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            LogUtil.log("ltWifiTurboMain Repeat执行")
                            phaseReady.value = true
                        }
                    })
                    binding.ltWifiTurboMain.playAnimation()
                    // The range is inclusive, so this gives 2, 3 or 4. With 3, the rotation is
                    // cancelled at its third repeat, about 2.4 s in (3 × 800 ms).
                    val rounds = (2..4).random()
                    val icon = binding.ivTurboStep1
                    val label = binding.tvTurboStep1
                    runPhase(icon, label, rounds, cont)
                }
            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val cont = StepRunner.StepContinuation(continuation)
                    // With 5 rounds, the icon spins for about 4 s before this phase resumes.
                    val rounds = (3..5).random()
                    val icon = binding.ivTurboStep2
                    val label = binding.tvTurboStep2
                    runPhase(icon, label, rounds, cont)
                }
            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val cont = StepRunner.StepContinuation(continuation)
                    // With 1 round, the first repeat already reaches the limit, so the phase ends
                    // after a single 800 ms turn.
                    val rounds = (1..3).random()
                    val icon = binding.ivTurboStep3
                    val label = binding.tvTurboStep3
                    runPhase(icon, label, rounds, cont)
                    // This runs right after the phase starts, not after it ends. A loop repeat
                    // during this phase's rotation sets the flag back to true, and the next step
                    // then proceeds at once. Otherwise that step waits for the first repeat that
                    // comes after this phase.
                    phaseReady.value = false
                }
            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val cont = StepRunner.StepContinuation(continuation)
                    // LiveData hands the current value to a new active observer, so a true value
                    // already stored here resumes the step immediately, while false leaves it
                    // waiting for the next loop repeat.
                    phaseReady.observe(viewLifecycleOwner, PhaseReadyObserver(cont))
                }
            })
            // 播放一次
            add(LottiePlayStep(this@TurboSpeedFragment, spec))

            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean {
                    val scene = SceneManager.getInstance().getScene(20)
                    if (scene != null) {
                        // The random value lies in [0, 31), so after truncation and adding 30 the
                        // shown figure is 30 to 60. For example, 0.5 gives 15.5, which becomes 15
                        // and then 45.
                        val randomSpeedUp = Math.random() * 31
                        val     speedUpInInt = randomSpeedUp.toInt() + 30
                        scene.info.setTitle(
                             "已加速$speedUpInInt%"
                        )
                        scene.info.setDesc(
                            "网速已达最佳状态"
                        )
                        // If no scene is returned, nothing is shown, but the step still reports
                        // success so the flow continues.
                        scene.start(requireContext())
                    }
                    return true
                }
            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean {

                    // A host that does not implement StepCompleteHost simply receives no
                    // notification.
                    val stepListener = activity as? StepCompleteHost
                    stepListener?.onStepComplete()

                    return true
                }
            })

        }
        scope.launch {
            runner.runAll()
        }
    }


    /**
     * 阶段播放：显示检测中图标并旋转，同时播放文字动画；旋转结束后恢复文字并继续下一步。
     */
    private fun runPhase(icon: ImageView, label: TextView, repeatCount: Int, cont: Continuation<Boolean>) {
            // The icon shows the in-progress drawable while it spins. The final repeat swaps it to
            // the completed drawable.
            icon.background =
                context?.resources?.getDrawable(R.drawable.icon_yjjs_jcz, null)
            // These locals are captured and updated by the listeners below. The repeat count lives
            // for this phase only, and the dot count lets the label be rewritten only when it
            // changes.
            var repeats = 0
            var progress = 0
            icon.animate()
            // Each phase replaces these fields, so onDestroyView can reach the running rotation
            // and dots.
            rotateAnimator = ValueAnimator.ofFloat(0f ,360f)
            // The listeners use this local, so the end callback cancels this phase's dots even
            // after a later phase has replaced the field.
            val phaseTextAnimator = ValueAnimator.ofInt(0, 4)
            this.phaseTextAnimator = phaseTextAnimator
            val loggingText = StringBuilder()
            // The original text is captured before any dots are added, so each update rebuilds
            // from it and the end callback can restore it exactly.
            val textToType: CharSequence = label.text
            phaseTextAnimator.addUpdateListener { animation ->
                val dots = animation.animatedValue as Int
                // The update listener fires on every frame, but the label is rewritten only when
                // the integer dot count changes, from 0 upward within each 1.8 s cycle.
                if (dots != progress) {
                    progress = dots
                    loggingText.clear()
                    loggingText.append(textToType)
                    repeat(dots) { loggingText.append('.') }
                    label.text = loggingText.toString()
                }
            }
            phaseTextAnimator.repeatMode = ValueAnimator.RESTART
            phaseTextAnimator.repeatCount = ValueAnimator.INFINITE
            phaseTextAnimator.duration = 1800L
            rotateAnimator?.addUpdateListener { animation ->
                icon.rotation = animation.animatedValue as Float
            }
            rotateAnimator?.duration = 800L
            rotateAnimator?.repeatMode = ValueAnimator.RESTART
            // This is only a ceiling on extra plays. The repeat callback cancels the rotation as
            // soon as this count of repeats is reached, so the natural end after repeatCount + 1
            // turns is not reached.
            rotateAnimator?.repeatCount = repeatCount
            rotateAnimator?.start()
            phaseTextAnimator.start()
            rotateAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Cancelling the rotation also delivers this callback, so the phase's step resumes
                // here. The dots are then stopped and the label is reset to the text it had before
                // they were added.
                override fun onAnimationEnd(animation: Animator) {
                    cont.resume(true)
                    phaseTextAnimator.cancel()
                    label.text = textToType
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                    repeats += 1
                    // Reaching the requested count stops the rotation early and marks the icon as
                    // completed. The cancel then leads into onAnimationEnd above.
                    if (repeats >= repeatCount) {
                        rotateAnimator?.cancel()
                        icon.background =
                            context?.resources?.getDrawable(R.drawable.cir_yjjs_jcwc, null)
                    }
                }

            })
        }


    /**
     * Loads the composition described by spec and resumes once it is set on the view. A load error
     * resumes with that exception, so it is rethrown from execute.
     */
    private class LottieLoadStep(val fragment: TurboSpeedFragment, val spec: LottieAssetSpec) : StepRunner.Step() {
        override suspend fun execute(): Boolean {
            return suspendCoroutine {  continuation ->
                    val cont = StepRunner.StepContinuation(continuation)
                    RxLottieLoader(spec)
                        .load(fragment.hostContext())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy({ throwable ->

                            cont.resumeWithException(
                                throwable
                            )

                        }, {

                        }, CompositionReadyHandler(cont, this))

            }
        }

    }

    private class CompositionReadyHandler(private val cont: Continuation<Boolean>, private val step: LottieLoadStep) :
        (LottieComposition) -> Unit {
        /**
         * The images folder is set before the composition so that image assets referenced by the
         * composition resolve from it. After that, the load step resumes with true.
         */
        override fun invoke(composition: LottieComposition) {
            step.fragment.binding.ltWifiTurboMain.setImageAssetsFolder(step.spec.imagesFolder)
                step.fragment.binding.ltWifiTurboMain.setComposition(composition)
                cont.resume(true)

        }
    }

    private class LottiePlayStep(
        val fragment: TurboSpeedFragment,
        spec: LottieAssetSpec
    ) : StepRunner.Step() {
        override suspend fun execute(): Boolean {
            return suspendCoroutine { continuation ->
                val cont = StepRunner.StepContinuation(continuation)
                // Cancelling the loop first stops any further repeat callbacks, and its cancel
                // callback does nothing, so phaseReady stays as it was.
                fragment.binding.ltWifiTurboMain.cancelAnimation()
                fragment.binding.ltWifiTurboMain.setMinFrame(60)
                fragment.binding.ltWifiTurboMain.setMaxFrame(116)
                fragment.binding.ltWifiTurboMain.setSpeed(1f)
                // A repeat count of 0 plays frames 60 to 116 once, so the end callback fires a
                // single time when the pass finishes.
                fragment.binding.ltWifiTurboMain.setRepeatCount(0)
                fragment.binding.ltWifiTurboMain.playAnimation()
                fragment.binding.ltWifiTurboMain.addAnimatorListener( PlaybackEndListener(cont, this))
            }
        }
    }

    private class PlaybackEndListener(private val cont: Continuation<Boolean>, private val step: LottiePlayStep) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Every animator listener on the view is removed here, including the first loop step's
            // repeat listener and this one, before the step resumes. A later end or repeat
            // therefore no longer reaches either of them.
            step.fragment.binding.ltWifiTurboMain.removeAllAnimatorListeners()
            cont.resume(true)
        }

    }


    private class PhaseReadyObserver(private val cont: Continuation<Boolean>) : Observer<Boolean> {
        /**
         * Every delivered value is logged, but only true resumes the waiting step. A false value
         * leaves it suspended.
         */
        override fun onChanged(canNext: Boolean) {
            LogUtil.log("ltWifiTurboMain 需要进入下一个阶段了")
            if (canNext) {
                cont.resume(true)
            }
        }
    }
}
