// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_open_vip
// (kotlinx.android.synthetic.main.activity_open_vip), whose compiler plugin this build lacks: each bare view
// name that OpenVipActivity.kt uses, as an Activity property that finds the view of the same id.
package kotlinx.android.synthetic.main.activity_open_vip

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.R

/**
 * Lets OpenVipActivity reach each view of layout activity_open_vip by bare name, typed as its
 * widget class: radio buttons and groups, edit boxes, lists and text views. This stub does not
 * cache, unlike the Kotlin Android Extensions plugin, which stores each view it finds in a
 * per-Activity cache. Here every read runs findViewById again, so repeated reads, such as those in
 * click handlers or list updates, repeat the search of the view tree.
 */
val Activity.activity_open_vip_alipay: RadioButton get() = findViewById(R.id.activity_open_vip_alipay)
val Activity.activity_open_vip_back: ImageView get() = findViewById(R.id.activity_open_vip_back)
val Activity.activity_open_vip_buy_allmoney: TextView get() = findViewById(R.id.activity_open_vip_buy_allmoney)
val Activity.activity_open_vip_buy_alltime: TextView get() = findViewById(R.id.activity_open_vip_buy_alltime)
val Activity.activity_open_vip_cishu_add: TextView get() = findViewById(R.id.activity_open_vip_cishu_add)
val Activity.activity_open_vip_cishu_layout: LinearLayout get() = findViewById(R.id.activity_open_vip_cishu_layout)
val Activity.activity_open_vip_cishu_minus: TextView get() = findViewById(R.id.activity_open_vip_cishu_minus)
val Activity.activity_open_vip_cishu_number: EditText get() = findViewById(R.id.activity_open_vip_cishu_number)
val Activity.activity_open_vip_cj_number: TextView get() = findViewById(R.id.activity_open_vip_cj_number)
val Activity.activity_open_vip_cj_week: TextView get() = findViewById(R.id.activity_open_vip_cj_week)
val Activity.activity_open_vip_cj_year: TextView get() = findViewById(R.id.activity_open_vip_cj_year)
val Activity.activity_open_vip_cjtitle: TextView get() = findViewById(R.id.activity_open_vip_cjtitle)
val Activity.activity_open_vip_hebing: LinearLayout get() = findViewById(R.id.activity_open_vip_hebing)
val Activity.activity_open_vip_hutong_layout: LinearLayout get() = findViewById(R.id.activity_open_vip_hutong_layout)
val Activity.activity_open_vip_niandu: TextView get() = findViewById(R.id.activity_open_vip_niandu)
val Activity.activity_open_vip_ok: TextView get() = findViewById(R.id.activity_open_vip_ok)
val Activity.activity_open_vip_piliang: LinearLayout get() = findViewById(R.id.activity_open_vip_piliang)
val Activity.activity_open_vip_pingjia_layout: LinearLayout get() = findViewById(R.id.activity_open_vip_pingjia_layout)
val Activity.activity_open_vip_pingjia_rv: RecyclerView get() = findViewById(R.id.activity_open_vip_pingjia_rv)
val Activity.activity_open_vip_radiogroup: RadioGroup get() = findViewById(R.id.activity_open_vip_radiogroup)
val Activity.activity_open_vip_rv: RecyclerView get() = findViewById(R.id.activity_open_vip_rv)
val Activity.activity_open_vip_rv_layout: LinearLayout get() = findViewById(R.id.activity_open_vip_rv_layout)
val Activity.activity_open_vip_shuiyin: LinearLayout get() = findViewById(R.id.activity_open_vip_shuiyin)
val Activity.activity_open_vip_sup_size: TextView get() = findViewById(R.id.activity_open_vip_sup_size)
val Activity.activity_open_vip_tiaokuan: TextView get() = findViewById(R.id.activity_open_vip_tiaokuan)
val Activity.activity_open_vip_typegroup: RadioGroup get() = findViewById(R.id.activity_open_vip_typegroup)
val Activity.activity_open_vip_week_number: TextView get() = findViewById(R.id.activity_open_vip_week_number)
val Activity.activity_open_vip_week_size: TextView get() = findViewById(R.id.activity_open_vip_week_size)
val Activity.activity_open_vip_weektitle: TextView get() = findViewById(R.id.activity_open_vip_weektitle)
val Activity.activity_open_vip_weixin: RadioButton get() = findViewById(R.id.activity_open_vip_weixin)
val Activity.activity_open_vip_year_number: TextView get() = findViewById(R.id.activity_open_vip_year_number)
val Activity.activity_open_vip_year_size: TextView get() = findViewById(R.id.activity_open_vip_year_size)
val Activity.activity_open_vip_yeartitle: TextView get() = findViewById(R.id.activity_open_vip_yeartitle)
val Activity.activity_open_vip_zhezhao_layout: LinearLayout get() = findViewById(R.id.activity_open_vip_zhezhao_layout)
