package chart.data;

import chart.interfaces.LineDataSet;

/**
 * Adds LineDataSet to EntryDataSet. It stays abstract, so subclasses supply the entry lookups.
 */
public abstract class BarLineScatterDataSetBase extends EntryDataSet implements LineDataSet {}
