package unnamed

/** Told what the user does on a row of the profile's edit list, by the row's position. */
interface EditProfileListener {
    fun onInfoClicked(position: Int)

    fun onToggleChanged(position: Int, isChecked: Boolean)

    fun onEditableChanged(isEditable: Boolean, position: Int)

    fun editTextStartDrawableCallback(position: Int)

    fun onValueChanged(value: String, index: Int)

    fun onGstClicked(position: Int)

    fun onFieldClicked(position: Int)

    fun onEdit(position: Int)

    fun onTabUnselected(position: Int, gridPosition: Int)

    fun onTabSelected(position: Int, gridPosition: Int)

    fun onActionClicked(position: Int)

    fun onLinkClicked(position: Int)
}
