/*
 * Holds fixed URLs for the appointment page and for the privacy, user and member agreements, plus
 * a JSON default configuration.
 */
package com.jalriren.protect.constant

/**
 * 常量
 */
object Constant {

    const val URL_APPOINT = "https://web.example/eye/appoint.html"

    const val URL_PRIVATE_AGREE = "https://web.example/eye/privateAgree.html"

    const val URL_USER_AGREE = "https://web.example/eye/userAgreement.html"
    /**
     * JSON text with a dataDictionary of agreement, share, help and API URLs and flags, a
     * startPopPage flag, and a branners object holding a banner array.
     */
    const val DEFAULT_DATA =
        "{\"dataDictionary\":{\"userAgree\":\"https://web.example/eye/userAgreement.html\",\"paymentAgree\":\"https://web.example/eye/memberAgree.html\",\"shareContent\":\"内容\",\"privateAgree\":\"https://web.example/eye/privateAgree.html\",\"shareTitle\":\"标题\",\"shareUrl\":\"https://sj.qq.com/myapp/detail.htm?apkName=com.example.ls&amp;info=C73CEF0DCE074AE0B36B7CAFB10B3EAF\",\"showad\":true,\"appDomainUrl\":\"https://api.example/\",\"useHelp\":\"http://cdn.example/dun/dist/usehelp.html\",\"memberlock\":\"https://api.example/dun/dist/memberlock.html?paymentId=\"},\"startPopPage\":true,\"branners\":{\"array\":[{\"img\":\"https://ads.example/adsimg/1.jpg\",\"name\":\"寻迹-手机定位找人\",\"type\":\"url\",\"target\":\"https://ads.example/dist/down1.html\"},{\"img\":\"http://cdn.example/phone/usericon/bsq.png\",\"name\":\"聊天交友语音变声变音软件\",\"type\":\"url\",\"target\":\"https://a.app.qq.com/o/simple.jsp?pkgname=com.example.ls&amp;channel=0002160650432d595942&amp;fromcase=60001\"}],\"brand\":\"HUAWEI\"}}"

    /**
     * Compile-time alias of URL_USER_AGREE, so both always hold the same text.
     */
    const val userAgreeUrl: String = Constant.URL_USER_AGREE
    const val URL_MEMBER_AGREE = "https://web.example/eye/memberAgree.html"
}
