/*
 * Abstract holder of a float value, default 0, and an untyped tag, default null.
 */
package chart.data;

/**
 * 数值基类
 */
public abstract class BaseValue {
    public float value = 0.0f;
    public Object tag = null;
}
