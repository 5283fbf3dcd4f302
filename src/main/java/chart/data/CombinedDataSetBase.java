/*
 * Abstract extension of BarLineScatterDataSetBase that declares nothing further.
 */
package chart.data;

public abstract class CombinedDataSetBase extends BarLineScatterDataSetBase {}
