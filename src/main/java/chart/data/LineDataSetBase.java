/*
 * Abstract ChartDataBase subclass with an empty body.
 */
package chart.data;

public abstract class LineDataSetBase extends ChartDataBase {
}
