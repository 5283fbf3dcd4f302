package com.ralterix.android.repository.network.api.model

/**
 * Every field has a default, so a response missing a key still builds an object. The numeric
 * values arrive as nullable strings, so a reader must parse them and handle null or text that
 * won't parse. The sugar_control field uses 0 when absent, which reads the same as "no".
 */
data class FoodDetailResponse(
    val id: Int=0,
    val uuid:String?=null,
    val type_uuid: String?=null,
    val name: String?=null,
    val icon:String?=null,
    val sugar_control: Int=0,//是否降糖（0-否；1-是）
    val acid_lowering:String?=null,//是否降酸（0-否；1-是）
    val calory: String?=null,//热量（千卡） double 类型
    val gi:String?=null,//GI double 类型
    val purine: String?=null,//嘌呤含量(毫克) double 类型
    val protein: String?=null,//蛋白质（克）   double 类型
    val carbohydrate:String?=null,//碳水化合物（克） double 类型
    val weight: String?=null,
    val fat: String?=null,//脂肪（克） double 类型
    val sfa: String?=null,//饱和脂肪酸（克） double 类型
    val natrium: String?=null,//钠（毫克） double 类型
    val calcium:String?=null,//钙（毫克） double 类型
    val alcohol: String?=null,//酒精（毫升） double 类型
    val standard_portion: String?=null,//标准份量（毫升） （如果是液体类并且这个字段是非0那么就是按份计算，如果是0就按照放量计算相关的营养成分）
    val liquid_flag:  String?=null,//是否是液体
    val nutritive_value: String?=null,//营养价值
    val sugar_control_prompt: String?=null,//降糖宾最适提醒
    val biz_str: String?=null,
    val created_time:  String?=null,
    val updated_time:  String?=null
)
