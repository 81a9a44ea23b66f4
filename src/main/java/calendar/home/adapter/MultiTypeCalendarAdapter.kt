/*
 * Binds a home-screen list of mixed cards by giving each item type number its own layout and bind
 * method. convert sends each CalendarItem to one binder. Most binders cast item.data to the entity
 * their card expects and fill the views from it, while the ad card reads data as a String
 * placement id. The luck card and the knowledge card also request a TIP ad, and the ad card a NEWS
 * ad, each through AdLoader with the adapter's lifecycleOwner. The luck card's main-star header
 * comes from the current value of CalendarLiveDataStore, not from the item.
 */
package calendar.home.adapter

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hedgehog.ratingbar.RatingBar
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.tool.calendar.ui.view.CSCalendarView
import com.tool.calendar.ui.view.GridItemView
import com.tool.calendar.ui.view.KnowledgeTipsRecyclerView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import lib.app.module.common.tool.log.LogUtil
import lib.common.ad.core.container.AdContainer
import lib.common.ad.core.model.AdStyle
import lib.common.ad.loader.AdLoader
import app.sdk.settings.display.BrandingPolicy
import app.resources.generated.R.id as Ids
import app.resources.generated.R.layout as Layouts
import app.calendar.home.model.CalendarItem
import app.calendar.home.model.CalendarLiveDataStore
import app.calendar.home.util.StarIconMapper
import java.util.ArrayList

/**
 * lifecycleOwner is handed to every showAd call, so it should be the owner the list is shown
 * under.
 */
class MultiTypeCalendarAdapter(var lifecycleOwner: LifecycleOwner) :
    BaseMultiItemQuickAdapter<CalendarItem, BaseViewHolder>() {
    /**
     * Each view type number is tied to its layout here, and it must match the values returned by
     * getItemType and the branches in convert.
     */
    init {
        // View types: 0 calendar, 1 yellow calendar, 2 constellation, 3 ad, 4 knowledge tips
        addItemType(0, Layouts.item_calendar_layout)
        addItemType(2, Layouts.item_constellation_layout)
        addItemType(1, Layouts.item_yellow_calendar_layout)
        addItemType(4, Layouts.item_main_knowledge)
        addItemType(3, Layouts.item_ad_layout)

    }

    override fun convert(holder: BaseViewHolder, item: CalendarItem) {
        // A type number with no branch here is bound with nothing.
        when (item.getItemType()) {
            0 -> bindCalendarView(holder, item)
            2 -> bindLuckTips(holder, item)
            1 -> bindYellowCalendar(holder, item)
            4 -> bindKnowledgeTips(holder, item)
            3 -> bindAdLayout(holder,item)

        }
    }

    /**
     * item.data must be a String placement id; a null or any other type fails the cast and throws.
     */
    fun bindAdLayout(holder: BaseViewHolder,item: CalendarItem){
        val adLayout=holder.getView<FrameLayout>(Ids.ad_layout)

        // A new AdContainer wraps the same FrameLayout on every bind, so each rebind asks for the
        // ad again.
        AdLoader.instance
            .showAd(item.data as String,AdStyle.NEWS,AdContainer(adLayout),lifecycleOwner,false){

                LogUtil.log("adresult-->"+it.state)

            }
    }

    fun bindCalendarView(holder: BaseViewHolder, item: CalendarItem) {
        val calendarView = holder.getView<CSCalendarView>(Ids.calendarView)
        // Nothing is taken from item; the calendar view redraws from its own state.
        calendarView.refresh()
        
    }
    
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindLuckTips(holder: BaseViewHolder, item: CalendarItem) {
        val frameLayout = holder.getView<FrameLayout>(Ids.fl_tip_ads)

        // The tip ad is requested before the luck data is read, so it loads even when item.data is
        // null.
        AdLoader.instance.showAd("title_msg", AdStyle.TIP,AdContainer(frameLayout),lifecycleOwner,false){ adlresult ->
            LogUtil.log("adresult-->"+adlresult.state)
        }
        item.data?.let {
            val luckEntity = it as LuckEntity

            holder.setText(Ids.tv_star_luck_number,luckEntity.luckyNumber)
            holder.setText(Ids.tv_star_luck_color,luckEntity.luckyColor)


            // The score is mapped onto the star count by dividing by 20
            val syntheticScore = luckEntity.score!!.toInt() / 20
            // All four ratings use the same score, so every bar shows the same star count.
            val loveScore = luckEntity.score!!.toInt() / 20
            val wealthScore = luckEntity.score!!.toInt() / 20
            val careerScore = luckEntity.score!!.toInt() / 20


            holder.getView<RatingBar>(Ids.rb_synthetic).setStar(syntheticScore.toFloat())
            holder.getView<RatingBar>(Ids.rb_love).setStar(loveScore.toFloat())
            holder.getView<RatingBar>(Ids.rb_wealth).setStar(wealthScore.toFloat())
            holder.getView<RatingBar>(Ids.rb_business).setStar(careerScore.toFloat())
            LogUtil.log("luckEntity-------"+luckEntity.toString())
        }

        // Reads the stored value once at bind time, so a later change to it shows only after this
        // card is bound again.
        val s = CalendarLiveDataStore.liveData.value
        var mainStarName:String
        var mainStarDate:String
        s?.let {
            LogUtil.log("CalendarLiveData-------"+s)
            // The value holds a three character name, a separator and the date range
            if (it.isNullOrEmpty()||it.length<4){
                
            }else{
                mainStarName= it.substring(0,3)
                // The character at index 3 is skipped as the separator.
                mainStarDate= it.substring(4,it.length)
                // The three-character name picks the icon drawable through StarIconMapper.
                holder.setImageDrawable(Ids.iv_main_star,context.getDrawable(StarIconMapper.getIconRes(mainStarName)))
                holder.setText(Ids.tv_main_star_name,mainStarName)
                holder.setText(Ids.tv_main_star_date,mainStarDate)

            }
            
        }
    }

    fun bindKnowledgeTips(holder: BaseViewHolder, item: CalendarItem) {
        val tips = holder.getView<KnowledgeTipsRecyclerView>(Ids.rv_knowledge_tips)
        val frameLayout = holder.getView<FrameLayout>(Ids.fl_ads)
        AdLoader.instance.showAd("title_msg", AdStyle.TIP,AdContainer(frameLayout),lifecycleOwner,false){ adlresult ->
            LogUtil.log("adresult-->"+adlresult.state)
        }
        // The list starts empty, so null data or null tips still passes an empty list to setList
        // and clears what was shown before.
        val list = ArrayList<Any>()
        item.data?.let {
            val knowledgeEntity = it as KnowledgeEntity
            val tipsList = knowledgeEntity.tips
            tipsList?.let {
                LogUtil.log("KnowledgeTips-->"+it)
                list.addAll(it)
            }

        }
        tips.setList(list)

    }

    fun bindYellowCalendar(holder: BaseViewHolder, item: CalendarItem) {

        // Logo visibility is set on every bind, so a recycled holder never keeps the previous
        // state.
        if(BrandingPolicy.shouldHideLogo())
            holder.setVisible(Ids.yellow_logo, false)
        else holder.setVisible(Ids.yellow_logo, true)
        item.data?.let {
            val yellowCalendarEntity = it as YellowCalendarEntity
            holder.setText(Ids.yellow_time_tv,"农历 ${yellowCalendarEntity.lunarDate}")
            holder.setText(Ids.item_yellow_time2,yellowCalendarEntity.detailTime)
            // Each grid gets the entity's list together with a fixed Chinese text as the second
            // argument.
            holder.getView<GridItemView>(Ids.grid_yi).setItems(yellowCalendarEntity.suitableItems, "诸事不宜")
            holder.getView<GridItemView>(Ids.grid_ji).setItems(yellowCalendarEntity.avoidItems, "百无禁忌")
        }

    }
}
