package com.norleria.tuantuancar.app.ext

/**
 * 底部导航栏选中条目时回调条目 id
 */
fun BottomNavigationViewEx.setOnItemSelected(onSelected: (Int) -> Unit) {
    setOnNavigationItemSelectedListener {
        onSelected(it.itemId)
        true
    }
}

/**
 * 这些条目长按时不弹出提示
 */
fun BottomNavigationViewEx.setMenuIds(vararg ids: Int) {
    ids.forEach { id -> findViewById<android.view.View>(id)?.setOnLongClickListener { true } }
}
