// Stands in for MagicIndicator's IPagerIndicator: drawn behind the titles and told which title is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.view.View

interface IPagerIndicator {
    fun onTitleSelected(title: View)
}
