// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_image_crop
// (kotlinx.android.synthetic.main.activity_image_crop), whose compiler plugin this build lacks: each bare view
// name that ImageCropActivity.kt uses, as an Activity property that finds the view of the same id.
package kotlinx.android.synthetic.main.activity_image_crop

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.utils.imageucrop.CropImageView
import com.example.yinleme.zhuanzhuandashi.widget.TabLayout
import com.example.yinleme.zhuanzhuandashi.R

val Activity.activity_image_crop_anbili: LinearLayout get() = findViewById(R.id.activity_image_crop_anbili)
val Activity.activity_image_crop_back: ImageView get() = findViewById(R.id.activity_image_crop_back)
val Activity.activity_image_crop_height: EditText get() = findViewById(R.id.activity_image_crop_height)
val Activity.activity_image_crop_image: CropImageView get() = findViewById(R.id.activity_image_crop_image)
val Activity.activity_image_crop_image2: ImageView get() = findViewById(R.id.activity_image_crop_image2)
val Activity.activity_image_crop_save: TextView get() = findViewById(R.id.activity_image_crop_save)
val Activity.activity_image_crop_sure: Button get() = findViewById(R.id.activity_image_crop_sure)
val Activity.activity_image_crop_tab_layout: TabLayout get() = findViewById(R.id.activity_image_crop_tab_layout)
val Activity.activity_image_crop_text: TextView get() = findViewById(R.id.activity_image_crop_text)
val Activity.activity_image_crop_width: EditText get() = findViewById(R.id.activity_image_crop_width)
val Activity.activity_image_crop_xz_radiogroup: RadioGroup get() = findViewById(R.id.activity_image_crop_xz_radiogroup)
val Activity.activity_image_crop_ziyoubili: LinearLayout get() = findViewById(R.id.activity_image_crop_ziyoubili)
