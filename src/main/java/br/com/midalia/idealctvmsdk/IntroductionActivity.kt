/*
 * Shows the SDK's introduction screen and reports the user's choice as the activity result. The
 * start button gives OK, while the optional cancel mark or back gives CANCELED. onCreate applies
 * the host theme before inflating the layout, then setupStaticUI wires the buttons.
 */
package br.com.midalia.idealctvmsdk

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity

internal class IntroductionActivity : AppCompatActivity() {
    private lateinit var startButton: Button
    private lateinit var cancelMarkButton: ImageButton
    /**
     * Defaults to showing the cancel mark; setupStaticUI overwrites it from the launching intent.
     */
    private var shouldPresentCancelMark = true

    private fun setupStaticUI() {
        supportActionBar?.hide()

        startButton = findViewById<Button>(R.id.intro_start_button).also { button ->
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        }

        cancelMarkButton = findViewById<ImageButton>(R.id.introduction_cancel_mark_button)
        // Callers hide the cancel mark by passing false under this extra; when the extra is absent
        // the mark is shown.
        shouldPresentCancelMark = intent.getBooleanExtra("br.com.midalia.idealctvmsdk.USE_CANCEL_MARK", true)

        if (shouldPresentCancelMark) {
            cancelMarkButton.visibility = View.VISIBLE
            cancelMarkButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
        } else {
            // GONE also removes the button from the layout, so it needs no click listener.
            cancelMarkButton.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back is treated the same as the cancel mark.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MidaLiaSdkHost).also { host ->
            val idealTTVMSDKHandle = host.idealSDKHandle
            // The theme must be applied before super.onCreate and setContentView so the layout
            // inflates with the host's palette. This cast fails unless the Application implements
            // MidaLiaSdkHost.
            setTheme(idealTTVMSDKHandle.theme.createPalette(this).themeResourceId)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)
        setupStaticUI()
    }
}
