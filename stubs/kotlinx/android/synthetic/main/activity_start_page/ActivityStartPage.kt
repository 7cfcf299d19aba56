// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_start_page
// (kotlinx.android.synthetic.main.activity_start_page), whose compiler plugin this build lacks: each bare view
// name that StartPageActivity.kt uses, as an Activity property that finds the view of the same id.
package kotlinx.android.synthetic.main.activity_start_page

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.youth.banner.Banner
import com.example.yinleme.zhuanzhuandashi.R

val Activity.activity_start_page_banner: Banner get() = findViewById(R.id.activity_start_page_banner)
val Activity.activity_start_page_image: ImageView get() = findViewById(R.id.activity_start_page_image)
val Activity.activity_start_page_in: TextView get() = findViewById(R.id.activity_start_page_in)
val Activity.splash_container_half_size: RelativeLayout get() = findViewById(R.id.splash_container_half_size)
