// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_image_ge_shi
// (kotlinx.android.synthetic.main.activity_image_ge_shi), whose compiler plugin this build lacks: each bare view
// name that ImageGeShiActivity.kt uses, as an Activity property that finds the view of the same id.
package kotlinx.android.synthetic.main.activity_image_ge_shi

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.utils.FlowRadioGroup
import com.example.yinleme.zhuanzhuandashi.R

/**
 * Lets ImageGeShiActivity reach each view of layout activity_image_ge_shi by bare name, typed as
 * the widget class it holds. This stub does not cache, unlike the Kotlin Android Extensions
 * plugin, which keeps each found view in a per-Activity cache. Here every read of a property runs
 * findViewById over the view tree again, so code that reads one name many times repeats the search
 * each time.
 */
val Activity.activity_image_geshi_back: ImageView get() = findViewById(R.id.activity_image_geshi_back)
val Activity.activity_image_geshi_geshi: RadioGroup get() = findViewById(R.id.activity_image_geshi_geshi)
val Activity.activity_image_geshi_hint: TextView get() = findViewById(R.id.activity_image_geshi_hint)
val Activity.activity_image_geshi_image: ImageView get() = findViewById(R.id.activity_image_geshi_image)
val Activity.activity_image_geshi_name: TextView get() = findViewById(R.id.activity_image_geshi_name)
val Activity.activity_image_geshi_ok: TextView get() = findViewById(R.id.activity_image_geshi_ok)
val Activity.activity_image_geshi_RadioGroup: FlowRadioGroup get() = findViewById(R.id.activity_image_geshi_RadioGroup)
val Activity.activity_image_geshi_redown: TextView get() = findViewById(R.id.activity_image_geshi_redown)
val Activity.activity_image_geshi_size: TextView get() = findViewById(R.id.activity_image_geshi_size)
val Activity.activity_image_geshi_tif_bmp: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_bmp)
val Activity.activity_image_geshi_tif_emf: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_emf)
val Activity.activity_image_geshi_tif_gif: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_gif)
val Activity.activity_image_geshi_tif_heic: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_heic)
val Activity.activity_image_geshi_tif_icon: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_icon)
val Activity.activity_image_geshi_tif_jepg: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_jepg)
val Activity.activity_image_geshi_tif_jpg: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_jpg)
val Activity.activity_image_geshi_tif_png: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_png)
val Activity.activity_image_geshi_tif_tif: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_tif)
val Activity.activity_image_geshi_tif_webp: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_webp)
val Activity.activity_image_geshi_tif_wmf: RadioButton get() = findViewById(R.id.activity_image_geshi_tif_wmf)
val Activity.activity_image_geshi_title: TextView get() = findViewById(R.id.activity_image_geshi_title)
val Activity.layout_status_height: View get() = findViewById(R.id.layout_status_height)
