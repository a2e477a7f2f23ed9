package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * BlockCanary settings for debug builds; the library's defaults apply.
 */
public class BlockCanaryConfig extends BlockCanaryContext {
}
