/*
 * Holds a city list response: CityBeanKT extends BaseSocketBean and wraps a Data object whose list
 * holds myList entries with id, parent_id, level, name, area_code and abbreviation. When a value
 * is not passed, numeric fields default to -1 and strings to empty.
 */
package com.norritro.xixijinrong.bean.kt

import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean

data class CityBeanKT(
    var data: Data? = null,
    ) : BaseSocketBean() {
    data class Data
        constructor(
            var list: List<myList>?,
        ) {
            data class myList
                constructor(
                    var id: Int = -1,
                    var parent_id: Int = -1,
                    var level: Int = -1,
                    var name: String = "",
                    var area_code: Long = -1L,
                    var abbreviation: String = "",
                ) {
                    var name1 = id
                        get() {
                            if (field != 2) {
                                field = 2
                            }
                            return field
                        }
                }

        }
}
