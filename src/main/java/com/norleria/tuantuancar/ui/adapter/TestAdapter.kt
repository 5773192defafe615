/*
 * Holds a list of strings shown with item_query_test rows, but convert binds nothing. clickAction
 * defaults to a no-op that takes an index, an item and a checked flag.
 */
package com.norleria.tuantuancar.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R

class TestAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_query_test, data) {

    var clickAction: (index: Int, item: String, setChecked: Boolean) -> Unit = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: String) {

    }

}
