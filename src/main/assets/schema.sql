-- Schema of the content database, run once when the database file does not exist yet.
CREATE TABLE mushrooms (ID INTEGER PRIMARY KEY, name_de TEXT, name_en TEXT, name_latin TEXT, essbarkeit TEXT, stand_o TEXT, geschmack TEXT, geruch TEXT, hut TEXT, lamellen TEXT, stiel TEXT, fleisch TEXT, package TEXT);
CREATE TABLE mushrooms_texte (id INTEGER PRIMARY KEY, erkennen TEXT, doppelgaenger TEXT, vergiftung TEXT, kueche TEXT);
CREATE TABLE images (id INTEGER PRIMARY KEY, plant_id INTEGER, description TEXT, name_latin TEXT, author TEXT, package TEXT);
CREATE TABLE sounds (id INTEGER PRIMARY KEY, plant_id INTEGER, author TEXT, licence TEXT);
CREATE TABLE mushrooms_rezepte (id INTEGER PRIMARY KEY, rezeptname TEXT, rubrik TEXT, verwendete_pilze TEXT, zutaten TEXT, beschreibung TEXT, sonstiger_text TEXT, package TEXT);
CREATE TABLE images_rezepte (id INTEGER PRIMARY KEY, id_rezept INTEGER);
CREATE TABLE filters (id INTEGER PRIMARY KEY, parent INTEGER, show_title INTEGER, title TEXT, is_radio INTEGER, alphabletic_sorting INTEGER, orderid INTEGER, name_de TEXT, name_en TEXT, subtitle_de TEXT, subtitle_en TEXT, type TEXT, filename TEXT, filter_values TEXT, key_column TEXT, key_name TEXT, visible INTEGER, zoomable INTEGER);
CREATE TABLE strings_content (key_ios TEXT PRIMARY KEY, value_de TEXT, value_en TEXT);
CREATE TABLE intro_pages (id INTEGER PRIMARY KEY, section INTEGER, label_de TEXT, label_en TEXT, filename TEXT, order_id INTEGER, nav_mode TEXT);
CREATE TABLE intro_content (id INTEGER PRIMARY KEY, page_id INTEGER, content_type TEXT, content_de TEXT, content_en TEXT, order_id INTEGER);
CREATE TABLE intro_glossary_headings (heading_id INTEGER, content_type TEXT, content_de TEXT, content_en TEXT, order_id INTEGER);
CREATE TABLE intro_glossary_text (content_text_id INTEGER PRIMARY KEY, heading_id INTEGER, title_de TEXT, title_en TEXT, content_de TEXT, content_en TEXT, order_id INTEGER);
CREATE TABLE intro_glossary_images (image_id INTEGER PRIMARY KEY, content_text_id INTEGER, content_de TEXT, content_en TEXT, order_id INTEGER);
CREATE TABLE help_features (id INTEGER, title_de TEXT, title_en TEXT, subtitle_de TEXT, subtitle_en TEXT, text_de TEXT, text_en TEXT, videolink_de TEXT, videolink_en TEXT, order_id INTEGER);
CREATE TABLE intro_musterpilze (id INTEGER PRIMARY KEY, musterpilz_id INTEGER, merkmal_de TEXT, merkmal_en TEXT, name_de TEXT, name_en TEXT, name_latin TEXT, essbarkeit TEXT);
CREATE TABLE intro_zeichnungen (id INTEGER PRIMARY KEY, title_de TEXT, title_en TEXT, musterpilze TEXT);
