package com.lormevan.consumer.search.landing.fragment.city.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1PopularLocalitiesConfig
import unnamed.ClickEventData

/** Lists the popular localities of search page 1 under their title; a tap goes to the config's plugin. */
class PopularLocalitiesWidgetView(context: Context) : SearchPopularRecentBaseClass(context) {

    private var config: SearchPage1PopularLocalitiesConfig? = null
    private var names: List<String> = emptyList()

    init {
        binding.commonRecyclerview.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = names[position]
                holder.itemView.setOnClickListener {
                    config?.widgetPlugin?.onItemClicked(ClickEventData(names[position]))
                }
            }

            override fun getItemCount() = names.size
        }
    }

    fun setData(config: SearchPage1PopularLocalitiesConfig?) {
        this.config = config
        binding.commonTitle.text = config?.title
        binding.commonTitle.visibility = if (config?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        names = config?.data?.localities?.mapNotNull { it?.name }.orEmpty()
        binding.commonRecyclerview.adapter?.notifyDataSetChanged()
    }
}
