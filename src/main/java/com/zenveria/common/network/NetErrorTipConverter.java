package com.zenveria.common.network;

/**
 * Turns a failed request's throwable into the tip shown to the user.
 */
public interface NetErrorTipConverter {
    String convertTip(Throwable e);
}
