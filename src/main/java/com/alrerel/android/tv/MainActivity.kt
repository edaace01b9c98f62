/*
 * Hosts the menu fragment and one main-content fragment side by side, keeping the content fragment
 * across recreation through the saved state under the key "current". The back key either closes
 * the activity or resets the menu, depending on App.Cache.currentMenuSelectedIndex.
 */
package com.alrerel.android.tv

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.alrerel.android.tv.components.live.LiveFragment
import com.alrerel.android.tv.components.menu.MenuFragment
import com.alrerel.android.tv.helper.glide.UnsafeOkHttpGlideModule
import com.alrerel.android.tv.service.App

class MainActivity : FragmentActivity() {
    var currentFragment: Fragment? = null
    var menuFragment = MenuFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (savedInstanceState != null) {
            currentFragment = supportFragmentManager.getFragment(savedInstanceState, "current")
        }

        // Registers that module's components into the shared Glide registry before any fragment is
        // committed.
        UnsafeOkHttpGlideModule()
                .registerComponents(this, Glide.get(this), Glide.get(this).registry)

        supportFragmentManager.beginTransaction().replace(R.id.menuFragmentContainer, menuFragment).commit()

        if (currentFragment == null) {
            currentFragment = LiveFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.mainFragmentContainer, currentFragment!!).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Relies on onCreate having set currentFragment; a null here throws.
        supportFragmentManager.putFragment(outState, "current", currentFragment!!)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back at menu index 0 closes the activity; from any other index it only resets the
            // menu and returns false without calling super.
            if (App.Cache.currentMenuSelectedIndex == 0) {
                this.finish()
                return super.onKeyDown(keyCode, event)
            } else {
                menuFragment.reset()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
