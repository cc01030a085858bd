/*
 * Connects XML data-binding attributes to Android views, mostly for loading images with Glide and
 * for adjusting text, margins, size, visibility and selection. Each image adapter builds a Glide
 * request from the view's own context and hands the result to the ImageView or to a custom target.
 * The sizing helpers first read the bitmap's size and set the view's layout params, then reload
 * the same url through loadPreviewImage. Adapters that change margins or size assume the view's
 * layout params are MarginLayoutParams and reassign them so that the change is applied.
 */
@file:JvmName("BindingAdapterKt")

package com.jalriren.protect.base

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import core.cache.key.ObjectKey
import com.jalriren.protect.extension.getColor
import com.jalriren.protect.extension.setSingleClick
import com.jalriren.protect.utils.ScreenUtil
import com.wzq.mvvmsmart.binding.viewadapter.recyclerview.DividerLine

@BindingAdapter("loadResImg")
fun ImageView.loadResImg(resId:Int){
    // Shows the resource straight away without Glide, so nothing is cached or transformed.
    setImageResource(resId)
}

/**
 * Context 为空或所属 Activity 已销毁时返回 false
 */
fun checkContext(mContext: Context?): Boolean {
    if (mContext == null) {
        return false
    }
    // A context that is not an Activity, such as the application context, always passes this
    // check.
    return !(mContext is Activity && mContext.isDestroyed)
}


/**
 * Glide 加载圆形图片
 */
@BindingAdapter(value = ["loadCircleImg", "placeholder"], requireAll = false)
fun ImageView.loadCircleImage(url: String?, @DrawableRes placeholder: Int = getColor(com.jalriren.protect.R.color.color_skeleton)) {
    // The placeholder is also used as the error image, so a failed or null url leaves the
    // placeholder showing.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * Glide 加载圆形图片
 */
@BindingAdapter(value = ["loadCircleImg", "placeholder"], requireAll = false)
fun ImageView.loadCircleImage(url: String?, placeholder: Drawable) {
    // Same request as the Int overload, but the placeholder is a Drawable instance instead of a
    // resource id.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * Glide 加载圆形图片
 */
@BindingAdapter("loadCircleImg")
fun ImageView.loadCircleImg(url: String?) {
    // No placeholder or error image, so the view keeps whatever it showed until the circle-cropped
    // result arrives.
    Glide.with(context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(this)
}

/**
 * Glide 加载图片
 */
@BindingAdapter("loadImg", "placeholder")
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = getColor(com.jalriren.protect.R.color.color_skeleton)) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

/**
 * Glide 加载图片, 不使用缓存
 */
@BindingAdapter("noCacheImg", "signKey")
fun ImageView.loadImageNoCache(
    url: String?,
    signKey: String
) {
    // The request carries a signature built from signKey, so passing a new signKey value makes
    // Glide request the url again even if it is cached.
    Glide.with(context)
        .load(url)
        .signature(
            ObjectKey(
                signKey
            )
        )
        .into(this)
}


/**
 * Glide 圆角图片
 */
@BindingAdapter("loadRoundImg", "radius")
fun ImageView.loadRoundImg(url: String?, radius: Int) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped output. Glide
    // reads radius in pixels.
    Glide.with(context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(radius))))
            .into(this)
}

/**
 * Glide 加载图片
 */
@BindingAdapter("loadImg")
fun ImageView.loadImg(url: String?) {
    // The view's current drawable becomes the placeholder, so the old picture stays visible while
    // the new url loads.
    Glide.with(context)
        .load(url)
        .placeholder(
            drawable)
        .into(this)
}
/**
 * Uri overload without a BindingAdapter annotation, so it is only called from code.
 */
fun ImageView.loadImg(uri: Uri?) {
    Glide.with(context)
        .load(uri)
        .into(this)
}
/**
 * get() blocks the calling thread until Glide finishes decoding at width by height, and it throws
 * if the load fails.
 */
fun getBitmap(context: Context, url: String,width:Int,height:Int): Bitmap {
    val futureTarget = Glide.with(context)
        .asBitmap()  //必须
        .load(url)
        .submit(width, height)
    return futureTarget.get()
}

/**
 * Glide 预览图
 */
@BindingAdapter("previewImg")
fun loadPreviewImage(imageView: ImageView, pageImgPath: String?) {
    // Disk caching is turned off and the current drawable is the placeholder, so the picture
    // already on screen stays until the new one is decoded.
    Glide
            .with(imageView.context)
            .load(pageImgPath)
            .apply(RequestOptions().placeholder(imageView.drawable).diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(imageView)
}

/**
 * 预加载 Glide 图片
 */
fun preLoadImg(url: String?) {
    // Uses the application context, so the preload is not tied to any Activity lifecycle.
    Glide
        .with(Utils.getApp())
        .load(url)
        .preload()
}
/**
 * Decodes the bitmap first so its size can decide the view's size. The loaded image goes to the
 * listener as dimensions, and the view is then filled by a second load.
 */
fun getImageWidthHeight(imageView: ImageView,url:String?,maxWidth:Int,listener:(width:Float,height:Float)->Unit){
    Glide.with(imageView.context)
        .asBitmap() //必须
        .load(url) //You can also pass a URL, a resource ID, a byte array, etc
        .into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(bitmap: Bitmap,transition: Transition<in Bitmap?>?
            ) {
                val lp = imageView.layoutParams
                val screenHeight = ScreenUtil.getScreenHeight(imageView.context)
                // Integer math scales the view to the screen height while keeping the aspect
                // ratio. Example: a 1000x2000 bitmap on a 1600px screen gives a width of 800.
                var imageViewWidth = bitmap.width * screenHeight / bitmap.height
                var imageViewHeight = screenHeight
                // If maxWidth is 600, the width is clamped to 600 and the height becomes
                // 2000*600/1000 = 1200.
                if (imageViewWidth > maxWidth){
                    imageViewWidth = maxWidth
                    imageViewHeight = bitmap.height * imageViewWidth / bitmap.width
                }
                lp.width = imageViewWidth
                lp.height = imageViewHeight
                imageView.layoutParams = lp
                listener.invoke(lp.width.toFloat(),lp.height.toFloat())
                // The view gets its real content only from this second request, after the new
                // layout params are set.
                loadPreviewImage(imageView,url)
            }
        })
}
// url to bitmap
fun getImageWidthHeight(context: Context,url:String?,listener:(bitmap: Bitmap)->Unit){
    // Despite its name, this overload only delivers the decoded Bitmap to the listener and does
    // not touch any view.
    Glide.with(context)
        .asBitmap() //必须
        .load(url) //You can also pass a URL, a resource ID, a byte array, etc
        .into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(bitmap: Bitmap,transition: Transition<in Bitmap?>?
            ) {
                listener.invoke(bitmap)
            }
        })
}
/**
 * Uses the same sizing as getImageWidthHeight, but reports how large the bitmap is compared with
 * the view instead of the view size.
 */
fun setImageWidthHeight(imageView: ImageView,url:String?,maxWidth:Int,listener:(widthScale:Float,heightScale:Float)->Unit){
    Glide.with(imageView.context)
        .asBitmap() //必须
        .load(url) //You can also pass a URL, a resource ID, a byte array, etc
        .into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(bitmap: Bitmap,transition: Transition<in Bitmap?>?
            ) {
                val lp = imageView.layoutParams
                val screenHeight = ScreenUtil.getScreenHeight(imageView.context)
                var imageViewWidth = bitmap.width * screenHeight / bitmap.height
                var imageViewHeight = screenHeight
                if (imageViewWidth > maxWidth){
                    imageViewWidth = maxWidth
                    imageViewHeight = bitmap.height * imageViewWidth / bitmap.width
                }
                lp.width = imageViewWidth
                lp.height = imageViewHeight
                imageView.layoutParams = lp
                // With the 1000x2000 bitmap clamped to 600x1200, both values are about 1.667.
                listener.invoke(bitmap.width.toFloat()/lp.width,bitmap.height.toFloat()/lp.height)
                loadPreviewImage(imageView,url)
            }
        })
}

/**
 * HTML 文本
 */
@BindingAdapter("htmlText")
fun TextView.setHtmlText(htmlText: String?) {
    // A null string becomes empty text instead of being passed to Html.fromHtml.
    text = Html.fromHtml(htmlText?:"")
}

/**
 * 右边距
 */
@BindingAdapter("marginRight")
fun View.marginRight(marginRight: Int) {
    // Throws ClassCastException unless the parent gives this view MarginLayoutParams. Reassigning
    // the params requests a new layout.
    val params = (this.layoutParams) as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, marginRight, params.bottomMargin)
    this.layoutParams = params
}

/**
 * 底边距
 */
@BindingAdapter("marginBottom")
fun View.marginBottom(marginBottom: Int) {
    val params = (this.layoutParams) as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginBottom)
    this.layoutParams = params
}

/**
 * 顶边距
 */
@BindingAdapter("marginTop")
fun View.marginTop(marginTop: Int) {
    val params = (this.layoutParams) as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin)
    this.layoutParams = params
}

/**
 * 设置View的点击参数
 */
@BindingAdapter("singleClick")
fun View.onSingleClick(onListener: View.OnClickListener) {
    // The wrapper passes the clicked view on to the listener bound in XML.
    setSingleClick {
        onListener.onClick(it)
    }
}

@BindingAdapter("setYouSheHeiText")
fun TextView.setYouSheHeiText(setYouSheHei:Boolean) {
    if(setYouSheHei){
        // The font asset is loaded again on every call with true. With false the current typeface
        // is left unchanged.
        val typeFace: Typeface = Typeface.createFromAsset(context.assets, "fonts/YouSheBiaoTiHei.ttf")
        typeface = typeFace
    }
}

@BindingAdapter("setDinAlternateBold")
fun TextView.setDinATextView(isDinAlternateBold:Boolean) {
    if(isDinAlternateBold){
        val typeFace: Typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
        typeface = typeFace
    }
}

@BindingAdapter("setAliSansBoldText")
fun TextView.setAliSansBoldText(isAliSansBold:Boolean) {
    if(isAliSansBold){
        val typeFace: Typeface = Typeface.createFromAsset(context.assets, "fonts/AlibabaSans-Bold.otf")
        typeface = typeFace
    }
}


/**
 * 粗体text处理
 */
@BindingAdapter("isFakeBoldText")
fun TextView.setFakeBoldText(isFakeBoldText: Boolean) {
    // Sets the paint flag that draws a thicker stroke, so no bold font file is needed.
    paint.isFakeBoldText = isFakeBoldText
}


//根据TextView的宽度,设置TextView的文字大小
private fun fitTextSize(maxTextWidth: Int?, view: TextView, text: String?){
    // With a null maxTextWidth, the view's measured width is used, and it is 0 before layout.
    var textWidth = maxTextWidth ?: view.width
    val mTargetWidth: Int = textWidth - view.paddingLeft - view.paddingRight//得到TextView的宽度
    if (mTargetWidth <= 0 || TextUtils.isEmpty(text)) {
        return
    }
    //复制画笔
    val paint = TextPaint(view.paint)
    var mTextSize = paint.textSize
    // 逐步减小字号，直到文字宽度不超过可用宽度
    while (paint.measureText(text) > mTargetWidth) {//空间不够,需要改小字体
        mTextSize -= 1f
        paint.textSize = mTextSize
    }
    //设置TextView的字体大小
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX,mTextSize)
}

@BindingAdapter(value = ["adjustTextSize", "maxTextWidth"], requireAll = false)
fun TextView.adjustTextSize(text: String?, maxTextWidth: Int? = null){
    setText(text)
    // Setting the text comes first. The resize is posted so that it runs after layout, when
    // view.width is known.
    this.post { fitTextSize(maxTextWidth, this, text) }
}


/**
 * 高度
 */
@BindingAdapter("viewHeight")
fun viewHeight(view: View, height: Int) {
    val params = (view.layoutParams) as ViewGroup.MarginLayoutParams
    // A height of 0 is converted as 0.1 dp instead of zero. Every other value is treated as dp and
    // converted with DividerLine.dip2px.
    params.height = if (height ==0){
        DividerLine.dip2px(view.context, 0.1f)
    }else{
        DividerLine.dip2px(view.context, height.toFloat())
    }
    view.layoutParams = params
}
/**
 * 宽度
 */
@BindingAdapter("viewWidth")
fun viewWidth(view: View, width: Int) {
    val params = (view.layoutParams) as ViewGroup.MarginLayoutParams
    // Uses the same 0 to 0.1 dp rule as viewHeight, applied to the width.
    params.width = if (width ==0){
        DividerLine.dip2px(view.context, 0.1f)
    }else{
        DividerLine.dip2px(view.context, width.toFloat())
    }
    view.layoutParams = params
}
@BindingAdapter("hintSize")
fun hintSize(editText: EditText?, size: Int) {
    // A null EditText or hint gives an empty string, and the assignment below then does nothing.
    val str = editText?.hint?.toString() ?: ""
    val ss = SpannableString(str) //定义hint的值
    // The true flag makes AbsoluteSizeSpan read size as density-independent units. The span covers
    // the whole hint.
    val ass = AbsoluteSizeSpan(size, true) //设置字体大小 true表示单位是sp
    ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    editText?.hint = SpannedString(ss)
}


/**
 * 绘制背景
 */
@BindingAdapter("loadBgDrawable")
fun ViewGroup.loadBgDrawable(url: String?) {
    // Skips the load when the context is null or belongs to a destroyed Activity.
    if (!checkContext(context)) {
        return
    }
    Glide
        .with(context)
        .load(url)
        .into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?
            ) {
                background = resource
            }

            // Nothing happens on clear, so the last background stays set on the view.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * 选中特效
 */
@BindingAdapter("isSelect")
fun isSelect(view: View, isSelect: Boolean) {
    view.setSelected(isSelect)
}

/**
 * Shares the isSelect attribute with the Boolean adapter. Data binding picks one by the bound
 * type, and an Int selects the view only when it equals the view's id.
 */
@BindingAdapter("isSelect")
fun definitionSelect(view: View, resId: Int) {
    view.setSelected(view.id == resId)
}

/**
 * 隐藏
 */
@BindingAdapter("visible")
fun visible(view: View, visible: Boolean) {
     view.setVisibility(if (visible) View.VISIBLE else View.GONE)
}
@BindingAdapter("invisible")
fun invisible(view: View, invisible: Boolean) {
     // True shows the view. False hides it but keeps its space, unlike visible, which uses GONE.
     view.setVisibility(if (invisible) View.VISIBLE else View.INVISIBLE)
}
fun View.isInvisibleOrGone(invisible: Boolean) {
    // True gives INVISIBLE and false gives GONE, so the view is never shown from here.
    setVisibility(if (invisible) View.INVISIBLE else View.GONE)
}

/**
 * 字划线数值
 */
@BindingAdapter("lineType")
fun setLineType(textView: TextView, lineType: Int) {
    // 1 means underline and 2 means strike-through. Any other value leaves the flags alone.
    // Assigning flags replaces every other paint flag with anti-aliasing plus the chosen line.
    when (lineType) {
        1 -> textView.paint.flags = (TextPaint.ANTI_ALIAS_FLAG
                or TextPaint.UNDERLINE_TEXT_FLAG)
        2 -> textView.paint.flags = (TextPaint.ANTI_ALIAS_FLAG
                or TextPaint.STRIKE_THRU_TEXT_FLAG)
    }
}
