package com.cn.caltetro.ui.mine.bean

//认证配置
data class AuthInfoBean(

    //支付宝
    var alyAuth: Boolean,

    var legalAuth:Boolean,

    //营业执照
    var licenseAuth:Boolean,

    var userCardAuth:Boolean,

    //是否进行人脸识别
    var userFaceAuth:Boolean,

    //微信认证
    var wxAuth:Boolean
    )
