package app.startup.data

/** Registered as a single by the data module (DefinitionFactory index 5); nothing resolves it. */
class AppLogHolder

/** Registered as a single by the data module (DefinitionFactory index 6); nothing resolves it. */
class AppDataLoaderHolder
