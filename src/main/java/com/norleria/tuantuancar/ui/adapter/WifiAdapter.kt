/*
 * Lists network names and expands a password field under the one chosen row. toggleSelection and
 * clearSelection change the chosen name and rebind every row. Binding shows the field only on the
 * chosen row, focuses it and hooks the shared watcher there. It also remembers that field so
 * getPasswordText can read the typed password later.
 */
package com.norleria.tuantuancar.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.eventViewModel

class WifiAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wifi, data) {


    private var editText: EditText? = null

  /**
   * Every edit of the password sets passwordChanged to true in the shared event view model; the
   * text itself is read through getPasswordText.
   */
  class PasswordWatcher : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(s: Editable?) {
      eventViewModel.passwordChanged().value = true
  }
}
    /**
     * One watcher instance serves all rows, so it can be removed from a recycled field by
     * reference.
     */
    private val passwordWatcher = PasswordWatcher()

    private fun focusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private var selectedItem: String = ""
    fun toggleSelection(item: String) {
        // Choosing the already chosen name deselects it.
        if (selectedItem == item) {
            selectedItem = ""
        } else {
            selectedItem = item
        }
       notifyDataSetChanged()
    }

    fun clearSelection() {
        if (!TextUtils.isEmpty(selectedItem)){
            selectedItem = ""
            notifyDataSetChanged()
        }
    }


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_wifi_name,item)
        // Rows match by name, so two rows with the same name would both expand.
        val checked = selectedItem == item
        holder.setGone(R.id.fr_wifi_psw,!checked)
        holder.getView<TextView>(R.id.tv_wifi_name).isSelected = checked
         val pswEdt = holder.getView<EditText>(R.id.et_wifi_psw)
        if (checked){
            editText = pswEdt
            // The focus and keyboard request waits 100 ms after binding.
            pswEdt.postDelayed({ focusAndShowKeyboard(pswEdt) }, 100)
            pswEdt.addTextChangedListener(passwordWatcher)
        }else{
            // A recycled holder may still carry the watcher from an earlier chosen row. Removing
            // it stops edits in unchosen rows from firing events.
            pswEdt.removeTextChangedListener(passwordWatcher)

        }


    }

    // 获取选中的 SSID 名称
    fun getSelectedItem(): String = selectedItem
    // 获取输入的密码
    fun getPasswordText(): String? {
        // Null until some row has been bound as chosen.
        return editText?.text?.toString()

    }


}
