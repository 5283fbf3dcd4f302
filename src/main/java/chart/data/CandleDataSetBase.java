/*
 * Abstract ChartDataBase subclass with no fields or methods.
 */
package chart.data;

public abstract class CandleDataSetBase extends ChartDataBase {}
