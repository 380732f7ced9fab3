package de.lanvivex.ui.component.adapter.data

import de.lanvivex.ui.component.recyclerview.ItemAdapter

/**
 *  Интерфейс данных раскрывающегося списка
 */
interface IExpandableData: ItemAdapter, Cloneable {

    /**
     *  ID элемента
     */
    val id: Int

    /**
     *  Функция, позволяющая создать клон дочернего или родительского элемента
     */
    public override fun clone(): IExpandableData = super.clone() as IExpandableData
}
