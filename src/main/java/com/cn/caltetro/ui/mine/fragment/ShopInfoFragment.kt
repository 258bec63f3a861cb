/*
 * Declares ShopInfoFragment, a class with no members or supertype.
 */
package com.cn.caltetro.ui.mine.fragment

class ShopInfoFragment
