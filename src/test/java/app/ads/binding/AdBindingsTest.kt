/*
 * Inflates every ad layout through its generated binding with no parent. Any layout missing a view
 * that its binding references fails here. The first group comes from the imported ad binding
 * package. The second group resolves in this test's own package. The last check binds a
 * data-binding layout through DataBindingUtil and confirms which implementation class it produces.
 */
package app.ads.binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.binding.BannerNativeBinding
import app.ad.binding.DefaultNativeBinding
import app.ad.binding.FullNativeBinding
import app.ad.binding.NewsNativeBinding
import app.ad.binding.SimpleNativeBinding
import app.ad.binding.TipNativeBinding
import app.ad.binding.TipWhiteNativeBinding
import com.vellafen.vestwifi.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdBindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun everyAdLayoutInflatesIntoItsBinding() {
        // A view binding throws when a view it binds is missing from its layout.
        assertNotNull(BannerNativeBinding.inflate(inflater, null, false).containerLayout)
        assertNotNull(DefaultNativeBinding.inflate(inflater, null, false).btn)
        assertNotNull(FullNativeBinding.inflate(inflater, null, false).lottie)
        assertNotNull(NewsNativeBinding.inflate(inflater, null, false).descTv)
        assertNotNull(SimpleNativeBinding.inflate(inflater, null, false).btnTv)
        assertNotNull(TipNativeBinding.inflate(inflater, null, false).closeIv)
        assertNotNull(TipWhiteNativeBinding.inflate(inflater, null, false).iconIv)

        // These bindings are not imported, so they resolve in this test's own package, unlike the
        // group above.
        assertNotNull(ApiNativeCoverBinding.inflate(inflater, null, false).coverImage)
        assertNotNull(ApiNativePBinding.inflate(inflater, null, false).actionButton)
        assertNotNull(ApiNativeR1Binding.inflate(inflater, null, false).videoView)
        assertNotNull(GdtNativeR1Binding.inflate(inflater, null, false).mediaView)
        assertNotNull(GdtNativeR2Binding.inflate(inflater, null, false).animationView)
        assertNotNull(GdtSplashR1Binding.inflate(inflater, null, false).countDownView)
        assertNotNull(TtNativeR1Binding.inflate(inflater, null, false).bottomContainer)
        // This layout is inflated plainly and then bound, so the check shows that the binding
        // produced for the rp layout is an ApiNativePBindingImpl.
        val root = inflater.inflate(R.layout.ads__item_api_native_rp, null, false)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(root) is ApiNativePBindingImpl)
    }
}
