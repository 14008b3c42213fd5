/*
 * Gives fragments two extension helpers. One expands a SearchView, sets its hint and font, and
 * forwards each text change. The other wires a Toolbar to the fragment's navigation controller
 * through LottieUtils.
 */
package app.ui2

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import font.FontStyle
import app.flow.LottieUtils
import app.flow.ViewUtils
import vc.com.guruapp.R
import app.fragment.FragmentScopes

interface SearchToolbarHost {

    fun <T : Fragment> T.bindSearchView(
        searchView: SearchView,
        hint: String,
        onQueryUpdated: (String) -> Unit
    ) {
        // Opens the search field at once, so the full text field is shown rather than only the
        // search icon.
        searchView.onActionViewExpanded()
        searchView.queryHint = hint
        // search_src_text is the inner text field of the AppCompat SearchView, and its font is set
        // to the default style.
        val searchEditText = searchView.findViewById<TextView>(R.id.search_src_text)
        searchEditText.typeface =
            ViewUtils.getTypeface(searchEditText, FontStyle.DefaultStyle)
        searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Null text is dropped, and returning true marks every change as handled.
                    newText?.also(onQueryUpdated)
                    return true
                }

                // Returning false leaves submit to the SearchView's default handling.
                override fun onQueryTextSubmit(query: String?): Boolean = false
            }
        )
    }

    fun <T : Fragment> T.bindToolbar(
        toolbar: Toolbar
    ) {
        val hostActivity = activity as AppCompatActivity
        // The toolbar is bound to the navigation controller found for this fragment.
        LottieUtils.setupToolbar(
            toolbar,
            FragmentScopes.findNavController(this)
        )
    }
}
