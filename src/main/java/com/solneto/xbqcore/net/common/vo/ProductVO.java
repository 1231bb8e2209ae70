/*
 * Immutable pairing of a repair feature with its price, held as a BigDecimal so amounts keep exact
 * decimal digits rather than binary floating-point rounding.
 */
package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.FeatureEnum;

import java.math.BigDecimal;

/**
 * 可购买的修复服务
 */
public class ProductVO {
    private final FeatureEnum feature;
    private final BigDecimal price;

    public ProductVO(FeatureEnum feature, BigDecimal price) {
        this.feature = feature;
        this.price = price;
    }

    public FeatureEnum getFeature() {
        return feature;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
