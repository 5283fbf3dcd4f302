package chart.data;

/**
 * Empty abstract type; all members come from ChartBase.
 */
public abstract class ChartDataBase extends ChartBase {}
