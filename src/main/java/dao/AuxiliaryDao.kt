package dao

/** The reports store that DbManager hands out. No caller in this tree reads or writes through it, and the schema holds no table for it. */
interface AuxiliaryDao
