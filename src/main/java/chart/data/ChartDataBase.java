/*
 * Abstract subclass of the charting library's ChartData that several bases here extend.
 */
package chart.data;

import com.github.mikephil.charting.data.ChartData;

public abstract class ChartDataBase extends ChartData {}
